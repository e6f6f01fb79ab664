/*
 * Stores and reads per-item-type state strings in the shared ARegistry, with one section for each
 * item type and one property key for each attribute list within it. The getter and setter build
 * the same section and key from the same inputs, so the getter finds what the setter wrote, and
 * clearStates removes the whole section at once.
 */
package com.quadetro.aris.client.common.gui.registryHelper;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;

import java.util.Collection;

public final class AInfoComponentStateRegistryHelper {

    private static final AUserSectionType USER_SECTION_TYPE = AUserSectionType.INFO;

    private static final AUserPropertyType USER_PROPERTY_TYPE = AUserPropertyType.INFO_COMPONENT_STATES;

    private static String SEP = ":";

    private static final String NOTSET = "NOTSET";

    private AInfoComponentStateRegistryHelper() {
    }

    public static String getDockableState(int itemtype, Collection<Integer> attributes) {

        ARegistry registry = ARegistry.getInstance();
        // An empty attribute list returns null without reading the registry, although
        // setDockableState still writes under such a key.
        if (attributes.isEmpty())
            return null;
        String encodeSection = encodeSection(itemtype);
        String encodeProperty = encodeProperty(itemtype, attributes);

        String res = registry.getStringProperty(encodeSection, encodeProperty, NOTSET);

        // NOTSET is the read default, so a missing property and a stored "NOTSET" both come back
        // as null.
        if (res.equals(NOTSET))
            return null;
        return res;
    }

    public static void setDockableState(int itemtype, Collection<Integer> attributes, String state) {
        ARegistry registry = ARegistry.getInstance();
        String encodeSection = encodeSection(itemtype);
        String encodeProperty = encodeProperty(itemtype, attributes);
        registry.setProperty(encodeSection, encodeProperty, state);
    }

    /**
     * Deleting the section node drops the stored state of every attribute list for this item type.
     */
    public static void clearStates(int itemtype) {
        ARegistry registry = ARegistry.getInstance();
        String encodeSection = encodeSection(itemtype);
        registry.deleteNode(new String[] { encodeSection });
    }

    /**
     * The attributes follow the item type with no separator, each one ending in SEP, in iteration
     * order; for example, item type 5 with attributes [1, 2] gives the property type text followed
     * by ":51:2:".
     */
    private static String encodeProperty(int itemtype, Collection<Integer> attributes) {
        StringBuilder res = new StringBuilder(USER_PROPERTY_TYPE.toString() + SEP + itemtype);
        for (Integer i : attributes) {
            res.append(i);
            res.append(SEP);
        }

        return res.toString();
    }

    private static String encodeSection(int itemtype) {
        return USER_SECTION_TYPE.toString() + AInfoComponentStateRegistryHelper.SEP + itemtype;
    }

}
