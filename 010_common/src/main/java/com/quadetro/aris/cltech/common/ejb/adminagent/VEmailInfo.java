/*
 * Serializable e-mail payload with subject, body text and attachment bytes as public mutable
 * fields. The three-argument constructor sets them; the no-argument one leaves all three null.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VEmailInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -7283774800564006346L;
    public String m_Subject;
    public String m_Text;
    public byte[] m_Attachement;
    
    public VEmailInfo () {
    }
    
    public VEmailInfo (String m_Subject, String m_Text, byte[] m_Attachement) {
        this.m_Subject = m_Subject;
        this.m_Text = m_Text;
        this.m_Attachement = m_Attachement;
    }
}
