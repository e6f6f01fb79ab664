/*
 * Keeps a global hotspot-bar freeze flag as a transient property under IS_HOTSPOT_FROZEN. It is
 * written through PropertyHelper with the caller passed as initiator and read back by comparison
 * with OPTION_ENABLED.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.hotspots;

import com.quadetro.aris.common.basedesigner.properties.PropertyHelper;

/**
 * Zust&auml;ndig fuer statische Verfahren rund um Hotspotmen&uuml;s.
 * 
 * 
 */
public class HotspotHelper {

    /**
     * Pr&uuml;ft, ob die Hotspotleiste steht.
     */
    public static final String IS_HOTSPOT_FROZEN = "IS_HOTSPOT_FROZEN";

    static public void setHotspotBarFreeze(boolean isHotspotBarFrozen,
                                           Object initator) {

        PropertyHelper
            .setTransientProperty(IS_HOTSPOT_FROZEN,
                                  PropertyHelper
                                      .getEnabledValue(isHotspotBarFrozen),
                                  initator);
    }

    static public boolean isHotspotBarFrozen() {
        String frozenprop = PropertyHelper
            .getTransientProperty(IS_HOTSPOT_FROZEN);
        // An unset property does not equal OPTION_ENABLED, so the bar then counts as not frozen.
        return PropertyHelper.OPTION_ENABLED.equals(frozenprop);
    }

}
