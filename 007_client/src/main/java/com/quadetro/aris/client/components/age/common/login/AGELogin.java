/*
 * Immutable holder for a user name and password, compared by value, so two instances with equal
 * strings, or both null, are equal and hash alike.
 */
package com.quadetro.aris.client.components.age.common.login;

/**
 * Representation of credentials entered by user
 */
public class AGELogin {
	private final String m_login;
	private final String m_password;

	public AGELogin(String login, String password) {
		m_login = login;
		m_password = password;
	}

	public String getLogin() {
		return m_login;
	}

	public String getPassword() {
		return m_password;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AGELogin AGELogin = (AGELogin) o;
		return (m_login != null ? m_login.equals(AGELogin.m_login) : AGELogin.m_login == null)
				&& (m_password != null ? m_password.equals(AGELogin.m_password) : AGELogin.m_password == null);
	}

	@Override
	public int hashCode() {
		int result = m_login != null ? m_login.hashCode() : 0;
		// Multiplying by 31 mixes the fields so swapped values usually hash differently; with both
		// fields null the hash is 0.
		result = 31 * result + (m_password != null ? m_password.hashCode() : 0);
		return result;
	}
}
