/*
 * Describes one database session by numeric id, database name, schema and user name, all public
 * and mutable. The no-arg constructor leaves the id at 0 and the strings null.
 */
package com.quadetro.aris.cltech.common.core.sessionadministration;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VDBSession implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 7006048771850930473L;
	public long m_nDBSessionID;
	public String m_sDBName;
	public String m_sDbSchema;
	public String m_sUserName;
	public VDBSession() {
	}
	public VDBSession(long m_nDBSessionID_, String m_sDBName_, String m_sDbSchema_, String m_sUserName_) {
		m_nDBSessionID = m_nDBSessionID_;
		m_sDBName = m_sDBName_;
		m_sDbSchema = m_sDbSchema_;
		m_sUserName = m_sUserName_;
	}
        /**
         * Gives every instance the same constant type identifier string.
         */
        public String _getCLID() {
		return "IDL:sessionadministration/VDBSession:1.0";
	}
}
