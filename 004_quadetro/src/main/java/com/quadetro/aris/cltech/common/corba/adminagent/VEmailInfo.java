/*
 * Holds an email's subject, body text and attachment bytes as a CORBA data struct;
 * VEmailInfoHelper marshals the three fields in this declared order.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.portable.IDLEntity;

public final class VEmailInfo implements IDLEntity
{
    private static final String _ob_id = "IDL:adminagent/VEmailInfo:1.0";

    public VEmailInfo()
    {
    }

    public VEmailInfo(String m_Subject, String m_Text, byte[] m_Attachement)
    {
        this.m_Subject = m_Subject;
        this.m_Text = m_Text;
        this.m_Attachement = m_Attachement;
    }

    public String m_Subject;

    public String m_Text;

    public byte[] m_Attachement;
}
