package com.quadetro.aris.common.versioninfo;

/**
 * Provides internal version texts that are not meant to be visible to customers.
 */
public class AInternalVersionInfoProvider extends ADisplayVersionInfoProvider {

    /**
     * We compute the string only once. After that we use our cached instance.
     */
    private static String internalVersionInfo = null;
    
    /**
     * Returns a string containing information about aris internal version.
     * @return The version string.
     */
    public static String getInternalVersionInfo() {
        // The bundle is read only on the first call, and later calls return the stored text. This
        // is not synchronized, so concurrent first calls may each read the bundle.
        if (null == internalVersionInfo) {
            internalVersionInfo = getBundle().getString("INTERNAL_VERSION_TEXT");
        }
        return internalVersionInfo;
    }
}
