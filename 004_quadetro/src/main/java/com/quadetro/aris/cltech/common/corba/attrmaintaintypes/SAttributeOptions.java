/*
 * Struct value that pairs a list of attribute definitions with an AttrHandling setting, and marks
 * itself as an IDL entity. SAttributeOptionsHelper reads and writes its two fields in declaration
 * order.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import com.quadetro.aris.cltech.common.corba.attributedefinition.SAttributeDefinition;

import org.omg.CORBA.portable.IDLEntity;

/**
 * 属性操作
 */
public final class SAttributeOptions 
	implements IDLEntity
{
/* public members */

    public SAttributeDefinition[] m_listAttrInformations;
    public AttrHandling m_attrHandling;

/* structors */

    public SAttributeOptions()
    {
    }

    /**
     * The no-argument constructor leaves both fields null; this one stores the given array
     * reference as is, so later changes to that array show through.
     */
    public SAttributeOptions(
        SAttributeDefinition[] m_listAttrInformations,
        AttrHandling m_attrHandling)
    {
        this.m_listAttrInformations = m_listAttrInformations;
        this.m_attrHandling = m_attrHandling;
    }

/* for internal use only */

    private static final String _ob_id = "IDL:attrmaintaintypes/SAttributeOptions:1.0";

}
