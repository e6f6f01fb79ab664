package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Contains information about imported profiles
 */
public class CoProfileImportInfo implements java.io.Serializable, ICLObject {
	/**
	 * Keep fixed so existing serialized import results can be deserialized.
	 */
	static final long serialVersionUID = 6173968666296448188L;
	/** the guid of the imported profile */
	public String m_sImportedProfileGUID;
	/**
	 * message information about the import. Contains an error message if an
	 * error has happend during importing a profile
	 */
	public String m_message;
	
	/**
	 * Leaves both fields null.
	 */
	public CoProfileImportInfo() {
	}

	/**
	 * Both values are stored as given, and either may be null.
	 */
	public CoProfileImportInfo(String m_sImportedProfileGUID, String m_message) {
		this.m_sImportedProfileGUID = m_sImportedProfileGUID;
		this.m_message = m_message;
	}
	
	public String _getCLID() {
		return "IDL:semanticcheck/CoProfileImportInfo:1.0";
	}
	
}
