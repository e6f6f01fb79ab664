/*
 * Static helpers for OEM builds: one derives a profile-specific file name, and the others read or
 * write the upsell flag in the OEM section of the user registry.
 */
package com.quadetro.aris.client.common.oem;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.common.AOEMProfile;

public abstract class AOEMHelper {

    public static String getOEMFilename(final String text) {

        // Inserts the current profile before the last extension, so "help.html" becomes
        // "help_<profile>.html"; text needs a dot, because with none lastIndexOf gives -1 and
        // substring throws.
        final int dotPos = text.lastIndexOf(".");
        final String strPostfix = text.substring(dotPos);
        final String strAll = text.substring(0, dotPos);

        return strAll + "_" + AOEMProfile.getCurrentProfile().getProfile()
                + strPostfix;
    }

    public static boolean isUpsellClientActivated() {
        // A missing property defaults to "true"; any stored value other than "true", case ignored,
        // reads as false.
        return Boolean.parseBoolean(ARegistry.getInstance().getStringProperty(
                AUserSectionType.OEM, "UPSELL_ACTIVATED",
                Boolean.TRUE.toString()));

    }

    public static void setUpsellClientActivationState(final boolean state) {
        ARegistry.getInstance().setProperty(AUserSectionType.OEM,
                "UPSELL_ACTIVATED", Boolean.toString(state));
    }

}
