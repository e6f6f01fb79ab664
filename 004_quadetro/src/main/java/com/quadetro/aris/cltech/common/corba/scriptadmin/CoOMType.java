/*
 * CORBA IDL struct describing a type: a kind from eTypekind, an array flag and a type string.
 * CoOMTypeHelper marshals the three fields in that order.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoOMType
	implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:scriptadmin/CoOMType:1.0";

    public CoOMType()	{}

    public CoOMType(eTypekind m_typekind, boolean m_bIsArray, String m_sType)
    {
        this.m_typekind = m_typekind;
        this.m_bIsArray = m_bIsArray;
        this.m_sType = m_sType;
    }
    public eTypekind m_typekind;
    public boolean m_bIsArray;
    public String m_sType;
}
