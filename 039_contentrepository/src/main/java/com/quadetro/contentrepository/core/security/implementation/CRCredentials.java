package com.quadetro.contentrepository.core.security.implementation;

/**
 * A user's name and password for a repository.
 */
public class CRCredentials {

	private final String m_sUserName;

	private final String m_sPassword;

	public CRCredentials(String sUserName, String sPassword) {
		m_sUserName = sUserName;
		m_sPassword = sPassword;
	}

	public String getUserName() {
		return m_sUserName;
	}

	public String getPassword() {
		return m_sPassword;
	}
}
