/*
 * Holds one attribute value of a pattern element as a type string, a locale id and a value, so it
 * can later be written back onto a definition. The second constructor builds it from a live
 * attribute definition, turning the numeric type into its string form by way of the context's
 * method.
 */
package com.quadetro.aris.client.components.patterns.logic;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;

/**
 * a designer attribute held by a {@link ADesignerPatternConnectableOcc}
 * 
 */
public class ADesignerPatternAttribute
{
    private final String m_attrTypeNum;
    private final int m_localeID;
    private final AAEAttrValue m_value;

    public ADesignerPatternAttribute(String attrTypeNum, int localeID, AAEAttrValue value)
    {
        this.m_attrTypeNum = attrTypeNum;
        this.m_localeID = localeID;
        this.m_value = value;
    }

    /**
     * Reads value, type and language from the given definition; the type number becomes a string
     * through the method of the attribute's context, and the locale id comes from its language.
     */
    public ADesignerPatternAttribute(AAttrDef attr)
    {
        this.m_value = attr.getAttrValue();
        this.m_attrTypeNum = AMethodHelper.getStringForAttribute(attr.getAttrTypeNum(), attr.getContext()
                .getIMethod());
        this.m_localeID = attr.getLanguage().getLocaleId();
    }

    /**
     * @return type string representation of attribute
     */
    public String getAttrTypeNum()
    {
        return this.m_attrTypeNum;
    }

    /**
     * @return locale id of attribute
     */
    public int getLocaleID()
    {
        return this.m_localeID;
    }

    /**
     * @return value of attribute
     */
    public AAEAttrValue getValue()
    {
        return this.m_value;
    }

}
