package com.quadetro.aris.common.config.filter;

import java.io.Serializable;

/**
 * Structure containing attribute value and icon item ID pair
 * returned in <code>AIconAttrStruct</code>.
 */
public class AAttrValueIconPair implements Serializable
{
    /*
     *  Attribute value type number, bit "Flag", of the attribute for bit "user defined".
     */

    public static final int AVTN_USER_DEFINED_FALSE = 1;
    public static final int AVTN_USER_DEFINED_TRUE = 2;

    /**
     *  Attribute value type number of the value to which the icon belongs.
     */
    public int m_AttrValueTypeNum;

    /**
     *  Item ID of the icon used for the attribute value <i>m_AttrValueTypeNum</i>
     */
    public int m_IconTypeNum;

    /**
     * Both fields are public and mutable; the constructor only sets their starting values and
     * checks neither number.
     */
    public AAttrValueIconPair(int nAttrValueTypeNum_p, int nIconTypeNum_p)
    {
        m_AttrValueTypeNum = nAttrValueTypeNum_p;
        m_IconTypeNum = nIconTypeNum_p;
    }

}
