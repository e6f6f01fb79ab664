/*
 * A CORBA struct value that holds a user's name and VSOID identifier; the no-argument constructor
 * leaves both fields null.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public final class VUserInfo
    implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:aris/VUserInfo:1.0";
    public String m_Name;
    public VSOID m_Id;


    public VUserInfo()
        {
        }


    public VUserInfo(String m_Name, VSOID m_Id)
        {
        this.m_Name = m_Name;
        this.m_Id = m_Id;
        }


}
