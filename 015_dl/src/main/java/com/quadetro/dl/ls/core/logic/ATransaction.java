/*
 * Represents one lock-service transaction owned by a session and bound to one database. It records
 * every object it holds locks on in a map from object ID to node, kept current through
 * onLockObtained and onLockReleased. Public lock calls refresh the session time, reject an
 * inactive transaction, and then hand the records to the database closure walk with an
 * ALockNodeProcessor. Nesting is a parent chain: opening a child deactivates the parent, and the
 * child's commit or rollback reactivates it and moves locks up. Update, archiving and
 * exclusive-database calls pass this transaction on to the database.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLArchivingAlreadyRunningException;
import com.quadetro.dl.DLTimeoutException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.ls.core.AUtil;
import com.quadetro.dl.shared.ALSActiveTransactionsExistException;
import com.quadetro.dl.shared.ALSCreateTransactionDisabledException;
import com.quadetro.dl.shared.ALSDBExclusiveLockExistException;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;
import com.quadetro.dl.shared.ALSDatabaseNotFoundException;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ALSInvalidSessionException;
import com.quadetro.dl.shared.ALSLockException;
import com.quadetro.dl.shared.ALSLockServiceServerDownException;
import com.quadetro.dl.shared.ALSRecord;
import com.quadetro.dl.shared.ALSTransactionNotActiveException;
import com.quadetro.dl.shared.ILSTransaction;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

public class ATransaction implements ILSTransaction
{
	private AServerContext m_serverContext;
	private long m_nTransactionID;
	private String m_sClientText;
	private ASession m_session;
	private ADatabase m_database;
	/**
	 * Cleared on a parent while a child is open and on a child after commit or rollback; every
	 * public lock operation checks it first.
	 */
	private boolean m_bIsActive;
	private ATransaction m_parentTA;
	/**
	 * Holds one entry per object ID this transaction has any lock on, bound or unbound; bulk
	 * release and transfer iterate its nodes.
	 */
	private HashMap<IDLOID, ANode> m_mapID2LockedNode;
	/**
	 * Holds a full stack trace captured at construction when the session traces transactions,
	 * otherwise an empty string.
	 */
	private String m_sCallStack;
	private long m_lCreationTimeStamp;

	public ATransaction(AServerContext serverContext, ASession session, long nTransactionID, ADatabase database, String sClientText)
	{
		m_serverContext = serverContext;
		m_session = session;
		m_nTransactionID = nTransactionID;
		m_database = database;
		m_sClientText = sClientText;

		m_bIsActive = true;
		m_parentTA = null;
		m_mapID2LockedNode = new HashMap<>();
		m_lCreationTimeStamp = System.currentTimeMillis();
		m_sCallStack = createCallStackString(session.shouldTraceTransactions());
	}


	/**
	 * Takes unbound locks; copying into a HashSet collapses duplicate records (by ALSRecord
	 * equality), so a record passed twice is processed once.
	 */
	@Override
	public synchronized void lockUnbound(ALockType lockType, ALSRecord[] aRecords) throws ALSLockException, ALSTransactionNotActiveException, ALSInternalErrorException
	{
		m_session.updateTime();
		
		if (!m_bIsActive)
		{
			throw new ALSTransactionNotActiveException();
		}

		Set<ALSRecord> recordSet = new HashSet<>(aRecords.length);
		for (int i = 0; i < aRecords.length; i++)
		{
			recordSet.add(aRecords[i]);
		}

		lock(lockType, recordSet, true);
	}

	@Override
	public void unlockUnbound(ALockType pLockType, IDLOID[] aRecords) throws ALSLockException, ALSTransactionNotActiveException, ALSInternalErrorException
	{
		m_session.updateTime();

		if (!m_bIsActive)
		{
			throw new ALSTransactionNotActiveException();
		}

		try
		{
			// Unlocks only the unbound locks on the given IDs; a database connection failure is
			// rethrown as an internal error.
			m_database.unlock(pLockType, true, aRecords, this);
		}
		catch (ALSDatabaseConnectionIssue e)
		{
			throw new ALSInternalErrorException(e.getMessage(), e);
		}
	}
	
	
	@Override
	public void unlockUnboundAll() throws ALSLockException, ALSTransactionNotActiveException, ALSInternalErrorException
	{
		m_session.updateTime();

		if (!m_bIsActive)
		{
			throw new ALSTransactionNotActiveException();
		}

		releaseAllLocks(true);
	}
	
	
	/**
	 * Same as lockUnbound but takes bound locks.
	 */
	@Override
	public void lock(ALockType lockType, ALSRecord[] aRecords) throws ALSLockException, ALSTransactionNotActiveException, ALSInternalErrorException
	{
		m_session.updateTime();
		
		if (!m_bIsActive)
		{
			throw new ALSTransactionNotActiveException();
		}

		Set<ALSRecord> recordSet = new HashSet<>(aRecords.length);
		for (int i = 0; i < aRecords.length; i++)
		{
			recordSet.add(aRecords[i]);
		}

		lock(lockType, recordSet, false);
	}


	@Override
	public synchronized void checkUpdateForChangedParents(ALSRecord[] records) throws ALSLockException, ALSTransactionNotActiveException, ALSInternalErrorException, ALSDatabaseConnectionIssue
	{
		m_session.updateTime();
		
		if (!m_bIsActive)
		{
			throw new ALSTransactionNotActiveException();
		}

		Set<ALSRecord> recordSet = new HashSet<>(records.length);
		for (int i = 0; i < records.length; i++)
		{
			recordSet.add(records[i]);
		}

		try
		{
			m_database.checkUpdateForChangedParents(recordSet, this);
		}
		catch (ALockException lockException)
		{
			// Converts the internal lock exception into the ALSLockException the interface
			// declares.
			throw ALockNodeProcessor.createLockException(lockException);
		}
	}


	@Override
	public synchronized void commit() throws ALSTransactionNotActiveException, ALSInternalErrorException
	{
		m_session.updateTime();

		if (!m_bIsActive)
		{
			throw new ALSTransactionNotActiveException();
		}

		// A nested commit reactivates the parent first, then moves both bound and unbound locks to
		// it and detaches from the session. A top-level commit releases only bound locks and
		// leaves this transaction active with its unbound locks.
		if (m_parentTA != null)
		{
			m_parentTA.setActive(true);
			m_bIsActive = false;
			transferLocks(m_parentTA);
			m_mapID2LockedNode.clear();
			m_session.removeTransaction(this);
		}
		else
		{
			releaseAllLocks(false);
		}
		
		// Runs for both nested and top-level commits.
		m_database.unregisterUpdateTransaction(this);
	}


	@Override
	public void rollback() throws ALSTransactionNotActiveException, ALSInternalErrorException
	{
		m_session.updateTime();

		if (!m_bIsActive)
		{
			throw new ALSTransactionNotActiveException();
		}

		// Drops bound locks before the nested branch, so only unbound locks are left for the
		// parent to take over.
		releaseAllLocks(false);

		if (m_parentTA != null)
		{
			m_parentTA.setActive(true);
			m_bIsActive = false;
			transferLocks(true, m_parentTA);
			m_mapID2LockedNode.clear();
			m_session.removeTransaction(this);
		}
		
		m_database.unregisterUpdateTransaction(this);
	}


	@Override
	public ILSTransaction createNestedTransaction() throws ALSTransactionNotActiveException, ALSCreateTransactionDisabledException, ALSInternalErrorException, ALSDBExclusiveLockExistException,
			ALSDatabaseConnectionIssue, ALSLockServiceServerDownException
	{
		m_session.updateTime();

		if (!m_bIsActive)
		{
			throw new ALSTransactionNotActiveException();
		}
		
		try
		{
			// Session lookup failures are reported to the caller as internal errors.
			return m_session.createChildTransaction(this);
		}
		catch (ALSInvalidSessionException e)
		{
			throw new ALSInternalErrorException(e.getMessage(), e);
		}
		catch (ALSDatabaseNotFoundException e)
		{
			throw new ALSInternalErrorException(e.getMessage(), e);
		}
	}


	/**
	 * Tears down without checking the active flag: bound locks go first, then unbound, then the
	 * map and the session registration.
	 */
	public void destroy() throws ALSTransactionNotActiveException, ALSInternalErrorException
	{
		m_session.updateTime();
		
		m_database.unregisterUpdateTransaction(this);
		releaseAllLocks(false);
		releaseAllLocks(true);
		m_mapID2LockedNode.clear();
		m_session.removeTransaction(this);
	}


	/**
	 * Returns true when ta2 is ta1 or one of its ancestors. Example: for the chain C→B→A,
	 * areConsistent(C, A) is true and areConsistent(A, C) is false.
	 */
	static boolean areConsistent(ATransaction ta1, ATransaction ta2)
	{
		ATransaction parent = ta1;
		
		do
		{
			if (parent == ta2)
			{
				return true;
			}
			
			parent = parent.getParent();
		}
		while (parent != null);
		
		return false;
	}


	String getClientText()
	{
		return m_sClientText;
	}
	
	
	String getMachine()
	{
		return m_session.getAppServerName();
	}
	
	
	public long getTransactionID()
	{
		return m_nTransactionID;
	}
	
	
	ATransaction getParent()
	{
		return m_parentTA;
	}


	/**
	 * The child shares session, database and client text and starts with an empty lock map. This
	 * parent stays inactive until the child's commit or rollback calls setActive(true).
	 */
	ILSTransaction createChildTransaction(long transactionID) throws ALSTransactionNotActiveException, ALSCreateTransactionDisabledException, ALSInternalErrorException,
			ALSDBExclusiveLockExistException
	{
		m_session.updateTime();

		ATransaction newTA = new ATransaction(m_serverContext, m_session, transactionID, m_database, m_sClientText);
		newTA.m_parentTA = this;
		m_bIsActive = false;
		return newTA;
	}
	

	private void lock(ALockType lockType, Set<ALSRecord> recordset, boolean unbound) throws ALSLockException, ALSTransactionNotActiveException, ALSInternalErrorException
	{
		m_session.updateTime();
		
		if (!m_bIsActive)
		{
			throw new ALSTransactionNotActiveException();
		}
		
		lockWithoutActivityCheck(lockType, recordset, unbound);
	}
	

	/**
	 * Skips the active check for callers in this package. Any exception from the closure walk
	 * becomes an internal error carrying the stack trace text. checkSuccess is reached only if the
	 * walk threw nothing.
	 */
	void lockWithoutActivityCheck(ALockType lockType, Set<ALSRecord> recordset, boolean unbound) throws ALSLockException, ALSInternalErrorException
	{
		ALockNodeProcessor nodeProcessor = new ALockNodeProcessor(this, unbound);
		try
		{
			m_database.processClosure(recordset, nodeProcessor, lockType);
		}
		catch (ALSDatabaseConnectionIssue e)
		{
			e.printStackTrace();
			throw new ALSInternalErrorException(AUtil.printStackTrace(e), e);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ALSInternalErrorException(AUtil.printStackTrace(e), e);
		}
		
		nodeProcessor.checkSuccess();
	}


	ADatabase getDatabase()
	{
		return m_database;
	}
	
	
	ASession getSession()
	{
		return m_session;
	}


	boolean hasNodeRegistered(IDLOID objectID)
	{
		return m_mapID2LockedNode.get(objectID) != null;
	}


	public boolean isTopLevelTransaction()
	{
		return m_parentTA == null;
	}


	/**
	 * Keeps the entry while the node still shows any lock by this transaction, so releasing one of
	 * several locks on the same object does not unregister it.
	 */
	void onLockReleased(ILock lock)
	{
		IDLOID objectID = lock.getNode().getRecord().getID();
		ANode lockedNode = m_mapID2LockedNode.get(objectID);
		if (!lockedNode.hasLocked(this))
		{
			m_mapID2LockedNode.remove(objectID);
		}
	}


	/**
	 * Only the first lock on an object registers its node; later locks on the same ID leave the
	 * map unchanged.
	 */
	void onLockObtained(ILock lock)
	{
		IDLOID objectID = lock.getNode().getRecord().getID();
		if (!m_mapID2LockedNode.containsKey(objectID))
		{
			m_mapID2LockedNode.put(objectID, lock.getNode());
		}
	}


	private void setActive(boolean state)
	{
		m_bIsActive = state;
	}


	private void releaseAllLocks(boolean unbound)
	{
		// Iterates a copy so the loop stays valid if node releases modify the map through
		// onLockReleased.
		Collection<ANode> copyOfNodes = new LinkedList<>(m_mapID2LockedNode.values());

		for (Iterator<ANode> iterator = copyOfNodes.iterator(); iterator.hasNext();)
		{
			ANode node = iterator.next();
			node.releaseAllLocks(this, unbound);
		}
	}


	/**
	 * Lists ancestor IDs nearest first. Example: transaction 7 under 5 under 2 gives "ta=7 (5,2)";
	 * a top-level transaction gives just "ta=7".
	 */
	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer(100);
		buffer.append("ta=" + m_nTransactionID);

		ATransaction parentTA = m_parentTA;
		if (parentTA != null)
		{
			buffer.append(" (");

			boolean listHasElement = false;
			while (parentTA != null)
			{
				if (listHasElement)
				{
					buffer.append(",");
				}
				else
				{
					listHasElement = true;
				}

				buffer.append(parentTA.m_nTransactionID);
				parentTA = parentTA.m_parentTA;
			}
			buffer.append(")");
		}

		return buffer.toString();
	}


	/**
	 * Moves only the locks of one kind, bound or unbound, to the new owner.
	 */
	private void transferLocks(boolean unbound, ATransaction newOwner)
	{
		Collection<ANode> copyOfNodes = new LinkedList<>(m_mapID2LockedNode.values());

		Iterator<ANode> iterator = copyOfNodes.iterator();
		while (iterator.hasNext())
		{
			ANode node = iterator.next();
			node.transferAllLocks(this, newOwner, unbound);
		}
	}

	
	/**
	 * Moves both unbound and bound locks of every registered node to the new owner.
	 */
	private void transferLocks(ATransaction newOwner)
	{
		Collection<ANode> copyOfNodes = new LinkedList<>(m_mapID2LockedNode.values());

		
		for (ANode node : copyOfNodes)
		{
			node.transferAllLocks(this, newOwner, true);
			node.transferAllLocks(this, newOwner, false);
		}
	}


	String getCallStack()
	{
		return m_sCallStack;
	}
	
	
	long getCreationTimeStamp()
	{
		return m_lCreationTimeStamp;
	}


	/**
	 * The trace comes from a new Exception, so it begins with this method and the constructor
	 * frames before the caller that created the transaction.
	 */
	String createCallStackString(boolean bActivateStackLog)
	{
		if(!bActivateStackLog)
		{
			return "";
		}
		
		StringWriter writer = new StringWriter();
		PrintWriter printwriter = new PrintWriter(writer);

		new Exception().printStackTrace(printwriter);
		String partStackstring = writer.toString();

		printwriter.close();
		
		return partStackstring;
	}


	/**
	 * This and the following methods only forward this transaction to the database's update,
	 * archiving and exclusive-lock handling.
	 */
	@Override
	public void beginUpdates()
	{
		m_database.registerUpdateTransaction(this);
	}


	
	@Override
	public void resumeUpdatesFromOthers()
	{
		m_database.resumeUpdateTransactions(this);
	}
	

	@Override
	public void suspendUpdatesFromOthers(long timeoutInMillis) throws DLTimeoutException
	{
		m_database.suspendUpdateTransactions(this, timeoutInMillis);
	}
	

	@Override
	public void beginArchiving() throws DLArchivingAlreadyRunningException
	{
		m_database.registerArchivingTransaction(this);
	}
	

	@Override
	public void endArchiving()
	{
		m_database.unregisterArchivingTransaction(this);
	}


	@Override
	public void lockDBExclusive() throws ALSInternalErrorException, ALSActiveTransactionsExistException, ALSDBExclusiveLockExistException
	{
		m_database.lockDBExclusive(this);
	}


	@Override
	public void unlockDBExclusive() throws ALSInternalErrorException
	{
		m_database.unlockDBExclusive(this);
	}


}
