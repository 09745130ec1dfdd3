// Stand-in for the framework's net.brirodor.util.ArgumentTool.
package net.brirodor.util;

/**
 * Checks of method arguments.
 */
public final class ArgumentTool
{
    private ArgumentTool()
    {
    }

    /**
     * @param pValue the argument.
     * @param pName the argument's name, for the message.
     * @param <T> the argument's type.
     * @return the argument.
     * @throws IllegalArgumentException if the argument is null.
     */
    public static <T> T nonNullArgument(final T pValue, final String pName)
    {
        if (pValue == null)
            throw new IllegalArgumentException("argument " + pName + " must not be null");
        return pValue;
    }
}
