// Stand-in for the framework's net.brirodor.util.VersionInfoBase.
package net.brirodor.util;

/**
 * Base of a module's version information.
 */
public abstract class VersionInfoBase
{
    private final String mVendor;
    private final String mVersion;
    private final String mStatus;

    /**
     * @param pVendor who made the module.
     * @param pVersion the version number.
     * @param pStatus the release status, such as "alpha".
     */
    protected VersionInfoBase(final String pVendor, final String pVersion, final String pStatus)
    {
        mVendor = pVendor;
        mVersion = pVersion;
        mStatus = pStatus;
    }

    /**
     * Prints the version, status and vendor on one line.
     *
     * @param pArgs the command line arguments, not used.
     */
    public void doMain(final String[] pArgs)
    {
        System.out.println(mVersion + " " + mStatus + " (" + mVendor + ")");
    }
}
