/*
 * Pairs a user name with the application server machine; both values are fixed at construction and
 * can only be read afterwards.
 */
package com.quadetro.dl.shared;

public class ALSTransactionOwner {
	
	private String m_sUser;
	private String m_sAppServerMachine;
	
	public ALSTransactionOwner(String sUser, String sAppServerMachine)
	{
		m_sUser = sUser;
		m_sAppServerMachine = sAppServerMachine;
	}

	/**
	 * @return Returns the m_sAppServerMachine.
	 */
	public String getAppServerMachine() {
		return m_sAppServerMachine;
	}
	/**
	 * @return Returns the m_sUser.
	 */
	public String getUser() {
		return m_sUser;
	}
}
