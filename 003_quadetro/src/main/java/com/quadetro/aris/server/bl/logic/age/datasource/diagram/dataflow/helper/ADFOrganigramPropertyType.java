/*
 * Lists the property base types that count as organigram-related (user chooser and participant
 * groups). It maps each base type back to its constant through a lookup table built once when the
 * enum class is initialised.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.diagram.dataflow.helper;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;

import java.util.HashMap;
import java.util.Map;

public enum ADFOrganigramPropertyType {
    USERCHOOSER(ADMPropertyBaseType.AGE_USERCHOOSER),
    PARTICIPANT_GROUPS(ADMPropertyBaseType.AGE_PARTICIPANT_GROUPS);
    /**
     * Filled in the static block, which runs after all constants are constructed, so values()
     * already holds both entries there.
     */
    private static final Map<ADMPropertyBaseType, ADFOrganigramPropertyType> PROPERTY_TYPE_MAP;

    static {
        PROPERTY_TYPE_MAP = init();
    }

    private static Map<ADMPropertyBaseType, ADFOrganigramPropertyType> init() {
        final Map<ADMPropertyBaseType, ADFOrganigramPropertyType> map = new HashMap<ADMPropertyBaseType, ADFOrganigramPropertyType>();

        for (final ADFOrganigramPropertyType type : values()) {
            // Base types are assumed distinct. If two constants shared one, the later one in
            // declaration order would win the map entry.
            map.put(type.getBaseType(), type);
        }

        return map;
    }

    private final ADMPropertyBaseType m_baseType;

    /**
     * Creates a new ADFOrganigramPropertyType object.
     */
    ADFOrganigramPropertyType(final ADMPropertyBaseType baseType) {
        m_baseType = baseType;
    }

    public ADMPropertyBaseType getBaseType() {
        return m_baseType;
    }

    /**
     * Any base type outside the two constants gives false, and so does null, because HashMap
     * accepts a null key lookup.
     */
    public static boolean isOrganigramPropertyType(final ADMPropertyBaseType baseType) {
        return PROPERTY_TYPE_MAP.containsKey(baseType);
    }

    /**
     * Overloads the built-in valueOf(String). It returns null instead of throwing when the base
     * type is not mapped.
     */
    public static ADFOrganigramPropertyType valueOf(final ADMPropertyBaseType baseType) {
        return PROPERTY_TYPE_MAP.get(baseType);
    }
}
