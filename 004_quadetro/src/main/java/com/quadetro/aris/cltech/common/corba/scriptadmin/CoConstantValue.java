/*
 * Two-string CORBA struct holding a name and an alias name. CoConstantValueHelper marshals its
 * fields in declaration order, name first.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoConstantValue implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:scriptadmin/CoConstantValue:1.0";

    public String m_sName;
    public String m_sAliasName;

    public CoConstantValue()
    {
    }

    public CoConstantValue(String m_sName, String m_sAliasName)
    {
        this.m_sName = m_sName;
        this.m_sAliasName = m_sAliasName;
    }
}
