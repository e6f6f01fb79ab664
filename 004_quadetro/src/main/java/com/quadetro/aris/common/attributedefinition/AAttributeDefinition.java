package com.quadetro.aris.common.attributedefinition;

import com.quadetro.aris.common.IClassIDConstants;

/**
 * Base class for attribute definitions. <br>
 * <br>
 */
public class AAttributeDefinition
    implements IAttributeDefinition, IClassIDConstants
{

    /**
     * All three values are set once in the constructor and have no setters. Subclasses change only
     * their own value fields.
     */
    private int m_iAttrTypeNum;
    private int m_iAttrBaseTypeNum;
    private int m_iLocaleID;


    /**
     * Creates new attribute definition.
     *
     * @param iAttrTypeNum
     *            attribute type number
     * @param iAttrBaseTypeNum
     *            attribute base type number (subclass id)
     * @param iLocaleID
     *            locale id
     */

    public AAttributeDefinition(int iAttrTypeNum, int iAttrBaseTypeNum, int iLocaleID) {

        m_iAttrTypeNum = iAttrTypeNum;
        // Each subclass passes its own base type number here, e.g. 20007 for a plain text
        // definition.
        m_iAttrBaseTypeNum = iAttrBaseTypeNum;
        m_iLocaleID = iLocaleID;
    }


    public int getAttrTypeNum() {

        return m_iAttrTypeNum;
    }


    public int getAttrBaseTypeNum() {

        return m_iAttrBaseTypeNum;
    }


    public int getLocaleID() {

        return m_iLocaleID;
    }

}
