/*
 * Thin static wrappers that read and write boolean and short user settings in the ARegistry
 * singleton, keyed by section and property.
 */
package com.quadetro.aris.client.common.xmlexportimport;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;

public class AXMLRegistryHelper {
    public static boolean getBooleanValue(AUserSectionType section, AUserPropertyType property, boolean defaultValue) {
        return ARegistry.getInstance().getBooleanProperty(section,
                                                    property,
                                                    defaultValue);
    }
    /**
     * Stores defaultValue as the property's value.
     */
    public static void setBooleanValue(AUserSectionType section, AUserPropertyType property, boolean defaultValue) {
        ARegistry.getInstance().setBooleanProperty(section,
                                                    property,
                                                    defaultValue);
    }

    /**
     * Passes the int default straight to getShortProperty and returns its short result.
     */
    public static short getShortValue(AUserSectionType section, AUserPropertyType property, int defaultValue) {
        return ARegistry.getInstance().getShortProperty(section,
                                                  property,
                                                  defaultValue);
    }

    /**
     * Widens the short to an int for setIntProperty. getShortValue reads the same property back,
     * so the stored values stay in short range.
     */
    public static void setShortValue(AUserSectionType section, AUserPropertyType property, short value) {
        ARegistry.getInstance().setIntProperty(section,
                                                  property,
                                                  value);
    }
}
