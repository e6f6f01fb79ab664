/*
 * Holds, read-only after construction, the details of one lock-service transaction: its system id,
 * creation time stamp, user, application server machine, database name and a call stack string.
 */
package com.quadetro.dl.shared;

public class ALSTransactionInfo {
	
	private int m_nSID; // System-id (key)
	private long m_nCreationTimeStamp; // time when this transaction was created
	private String m_sUser;
	private String m_sAppServerMachine;
	private String m_sDbName;
	private String m_sCallStack;
	
	/**
	 * Note the parameter order: the machine comes before the database name, unlike the assignment
	 * order below.
	 */
	public ALSTransactionInfo( int nSID, long nCreationTimeStamp, String sUser, String sAppServerMachine, String sDbName, String sCallStack )
	{
		m_nSID = nSID;
		m_nCreationTimeStamp = nCreationTimeStamp;
		m_sUser = sUser;
		m_sDbName = sDbName;
		m_sAppServerMachine = sAppServerMachine;
		m_sCallStack = sCallStack;
	}

	public String getAppServerMachine() 
	{
		return m_sAppServerMachine;
	}
	public String getCallStack()
	{
		return m_sCallStack;
	}

	public String getDbName() 
	{
		return m_sDbName;
	}
	
	public String getUser()
	{
		return m_sUser;
	}

	public int getSID()
	{
		return m_nSID;
	}
	
	public long getCreationTimeStamp()
	{
		return m_nCreationTimeStamp;
	}

	
}
