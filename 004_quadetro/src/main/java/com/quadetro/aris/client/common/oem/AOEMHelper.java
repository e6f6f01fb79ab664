/*
 * Reads the OEM settings for the upsell activation flag and the chosen profile from the registry,
 * and derives profile-specific file names. initOEMOptions caches the registry values once, so the
 * plain getters return start-time values while the *InRegistry methods read and write live
 * settings.
 */
package com.quadetro.aris.client.common.oem;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.common.AOEMProfile;

public abstract class AOEMHelper
{
    private static boolean g_bUpsellClientActivatedInRegistryAtApplicationStart = false;
    private static String g_strChoosenOEMProfileFromRegistryAtApplicationStart = null;

    public static void initOEMOptions()
    {
        // Until this runs, isUpsellClientActivated returns false and getChoosenOEMProfile returns
        // null; later registry writes reach the cached values only if it runs again.
        g_bUpsellClientActivatedInRegistryAtApplicationStart = isUpsellClientActivatedInRegistry();
        g_strChoosenOEMProfileFromRegistryAtApplicationStart = getChoosenOEMProfileFromRegistry();
    }

    public static String getOEMFilename(String fileName)
    {
        // The name must contain a dot; "logo.png" with profile "x" becomes "logo_x.png".
        int lastPointPosition = fileName.lastIndexOf(".");
        String extension = fileName.substring(lastPointPosition);
        return fileName.substring(0, lastPointPosition) + "_" + AOEMProfile.getCurrentProfile().getProfile() + extension;

    }

    public static boolean isUpsellClientActivated()
    {
        return g_bUpsellClientActivatedInRegistryAtApplicationStart;
    }

    public static boolean isUpsellClientActivatedInRegistry()
    {
        // A missing key defaults to true; any stored value other than "true" (ignoring case)
        // parses to false.
        return Boolean.parseBoolean(ARegistry.getInstance().getStringProperty(AUserSectionType.OEM, "UPSELL_ACTIVATED", Boolean.TRUE.toString()));
    }

    public static void setUpsellClientActivationStateInRegistry(boolean activated)
    {
        ARegistry.getInstance().setProperty(AUserSectionType.OEM, "UPSELL_ACTIVATED", Boolean.toString(activated));
    }

    public static String getChoosenOEMProfile()
    {
        return g_strChoosenOEMProfileFromRegistryAtApplicationStart;
    }

    public static String getChoosenOEMProfileFromRegistry()
    {
        // Null when no profile has been stored.
        return ARegistry.getInstance().getStringProperty(AUserSectionType.OEM, "CHOOSEN_PROFILE", null);
    }

    public static void setChoosenOEMProfileInRegistry(String oemProfileKey)
    {
        ARegistry.getInstance().setProperty(AUserSectionType.OEM, "CHOOSEN_PROFILE", oemProfileKey);
    }
}
