// Stand-in for the framework's net.brirodor.util.Logger: hands on to java.util.logging.
package net.brirodor.util;

import java.util.logging.Level;

/**
 * A logger named after a class.
 */
public final class Logger
{
    private final java.util.logging.Logger mLogger;

    private Logger(final java.util.logging.Logger pLogger)
    {
        mLogger = pLogger;
    }

    /**
     * @param pClass the class whose name names the logger.
     * @return the logger for that class.
     */
    public static Logger getLogger(final Class<?> pClass)
    {
        return new Logger(java.util.logging.Logger.getLogger(pClass.getName()));
    }

    /**
     * @param pMessage the warning.
     */
    public void warn(final String pMessage)
    {
        mLogger.logp(Level.WARNING, mLogger.getName(), null, pMessage);
    }

    /**
     * @param pMessage the warning.
     * @param pThrown the cause of the warning.
     */
    public void warn(final String pMessage, final Throwable pThrown)
    {
        mLogger.logp(Level.WARNING, mLogger.getName(), null, pMessage, pThrown);
    }

    /**
     * @param pMessage the information.
     */
    public void info(final String pMessage)
    {
        mLogger.logp(Level.INFO, mLogger.getName(), null, pMessage);
    }

    /**
     * @return true if information is logged.
     */
    public boolean isInfoEnabled()
    {
        return mLogger.isLoggable(Level.INFO);
    }
}
