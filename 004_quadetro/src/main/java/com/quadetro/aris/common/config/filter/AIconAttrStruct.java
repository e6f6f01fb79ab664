package com.quadetro.aris.common.config.filter;

import java.io.Serializable;

/**
 * Structure containing attribute ID, array of attribute value and icon item ID
 * pairs, and bit "not maintained" used for returning an array of
 * <code>AIconAttrStruct</code> if a filter filters a user defined icon.
 */
public class AIconAttrStruct implements Serializable
{
    /**
     *  Attribute ID of the user defined attribute filtered.
     */
    public int m_AttrTypeNum;

    /**
     * Array of attribute value and icon pairs <code>AAttrValueIconPair</code> for allowed values filtered.
     */
    public AAttrValueIconPair[] m_MaintainedIcons;

    /**
     * Bit "not maintained" of the icon item ID returned for any other value(s) != null
     * besides the ones specified in <i>m_MaintainedIcons</i>.
     */
    public int m_IconTypeNumNotMaintained;

    public AIconAttrStruct(int nAttrTypeNum_p, AAttrValueIconPair[] oMaintainedIcons_p, int nIconTypeNumNotMaintained_p)
    {
        m_AttrTypeNum = nAttrTypeNum_p;
        m_MaintainedIcons = oMaintainedIcons_p;
        m_IconTypeNumNotMaintained = nIconTypeNumNotMaintained_p;
    }

}
