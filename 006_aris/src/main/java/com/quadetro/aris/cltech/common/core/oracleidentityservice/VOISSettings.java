/*
 * Serializable settings value with two flags, a default user group name and a URL, all public and
 * set without checks.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VOISSettings implements Serializable, ICLObject {
	static final long serialVersionUID = -3456954735754336765L;
	/**
	 * Both flags start false and both strings null when the default constructor is used.
	 */
	public boolean            m_bIsOISActive;
	public boolean            m_bAutoCreateUser;
	public String             m_sDefaultUserGroup;
	public String             m_sURL;

	/** Default Constructor **/
	public VOISSettings() {

	}

	/** Constructor with Fields **/
	public VOISSettings(boolean pIsOISActive, boolean pAutoCreateUser,
			String pDefaultUserGroup, String pURL) {
		m_bIsOISActive = pIsOISActive;
		m_bAutoCreateUser = pAutoCreateUser;
		m_sDefaultUserGroup = pDefaultUserGroup;
		m_sURL = pURL;
	}

	public String _getCLID() {
		return "IDL:oracleidentityservice/VOISSettings:1.0";
	}
}
