/*
 * Serializable email payload holding a subject, body text and attachment bytes in public fields;
 * the attachment array is stored by reference.
 */
package com.quadetro.aris.cltech.common.core.serveradmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VEmailInfo implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = -4969677627930206976L;
	public String m_Subject;
	public String m_Text;
	public byte m_Attachement[];
	public VEmailInfo() {
	}
	public VEmailInfo(String m_Subject_, String m_Text_, byte[] m_Attachement_) {
		m_Subject = m_Subject_;
		m_Text = m_Text_;
		m_Attachement = m_Attachement_;
	}
        /**
         * Returns the same fixed type identifier string for every instance, whatever the field
         * values.
         */
        public String _getCLID() {
		return "IDL:serveradmin/VEmailInfo:1.0";
	}
}
