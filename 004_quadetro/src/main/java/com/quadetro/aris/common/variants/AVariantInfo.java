/*
 * Holds a variant's ID, name, type and group path. All four are set once in the constructor, have
 * no setters and are read through IVariantInfo.
 */
package com.quadetro.aris.common.variants;

import com.quadetro.aris.common.datatypes.IOID;

public class AVariantInfo implements IVariantInfo {

    private String m_sGroupPath;
    private String m_sName;
    private AVariantType m_Type;
    private IOID m_ID;


    /**
     * The arguments are stored without checks, so null values pass through to the getters.
     */
    public AVariantInfo(IOID id, String name, AVariantType type, String groupPath) {
        m_ID = id;
        m_sName = name;
        m_Type = type;
        m_sGroupPath = groupPath;
    }


    public String getGroupPath() {
        return m_sGroupPath;
    }

    public String getName() {
        return m_sName;
    }

    public IOID getID() {
        return m_ID;
    }

    public AVariantType getType() {
        return m_Type;
    }
}
