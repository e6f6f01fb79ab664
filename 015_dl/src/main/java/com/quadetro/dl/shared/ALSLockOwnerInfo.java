package com.quadetro.dl.shared;

import com.quadetro.dl.ALockType;

/**
 * holds a snapshot of the details of a lock owner's context. ctx details are: 
 * lock type, unbound lock, reference count (for bound locks), session ID, 
 * transaction ID (for bound locks), appServer, client text   
 *
 */

public class ALSLockOwnerInfo 
{
	/**
	 * Fields are set only in the constructor and have no setters. The transaction-id array is
	 * copied on the way in and on the way out, so the snapshot never changes.
	 */
	private ALockType	m_lockType;
	private boolean		m_bUnbound;
	private int			m_nRefCount;
	private int			m_nSessionID;
	private long[]		m_arTransactionID;
	private String		m_sAppServer;
	private String		m_sClientText;
	private boolean		m_bOrphaned;

	/**
	 * ctor
	 */
	public ALSLockOwnerInfo(ALockType lockType, boolean bUnbound, int nRefCount, 
                         int nSessionID, long arTransactionID[], String appServer, 
		                 String sClientText, boolean bOrphaned)
	{
		m_lockType = lockType;
		m_bUnbound = bUnbound;
		m_nRefCount = nRefCount;
		m_nSessionID = nSessionID;
		// Cloned so the caller's array cannot change the snapshot. A null array throws
		// NullPointerException.
		m_arTransactionID = arTransactionID.clone();
		m_sAppServer = appServer;
		m_sClientText = sClientText;
		m_bOrphaned = bOrphaned;
	}

	public ALockType getLockType()
	{
		return m_lockType;
	}

	public boolean isUnbound()
	{
		return m_bUnbound;
	}

	public int getRefCount()
	{
		return m_nRefCount;
	}

	public int getSessionID()
	{
		return m_nSessionID;
	}

	public long[] getTransactionID()
	{
		// Returns a copy; changing it leaves this snapshot untouched.
		return m_arTransactionID.clone();
	}

	public String getAppServer()
	{
		return m_sAppServer;
	}

	public String getClientText()
	{
		return m_sClientText;
	}

	public boolean isOrphaned()
	{
		return m_bOrphaned;
	}
}
