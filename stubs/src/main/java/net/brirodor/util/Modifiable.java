// Stand-in for the framework's net.brirodor.util.Modifiable.
package net.brirodor.util;

/**
 * Something that tells listeners of its modifications.
 */
public interface Modifiable
{
    /**
     * @param pListener told of every modification.
     */
    void addModificationListener(ModificationListener pListener);
}
