/*
 * Plain data record for one attribute definition: a type number, a language id and a value. All
 * three fields are public and are set either one by one or through the three-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

public final class SAttributeDefinition implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:attributedefinition/SAttributeDefinition:1.0";
    public int m_AttrTypeNum;
    public int m_LanguageID;
    public SAttributeValue m_Value;

    public SAttributeDefinition()
    {
    }

    public SAttributeDefinition(int m_AttrTypeNum, int m_LanguageID, SAttributeValue m_Value)
    {
        this.m_AttrTypeNum = m_AttrTypeNum;
        this.m_LanguageID = m_LanguageID;
        this.m_Value = m_Value;
    }

}
