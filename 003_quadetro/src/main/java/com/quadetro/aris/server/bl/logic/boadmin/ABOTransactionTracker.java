/*
 * Tracks the transaction ids opened for one ABODbSession. Ids tied to a node are kept in a map
 * keyed by VNodeId, and the rest go into a set of anonymous ids. Releasing goes through the
 * database session's UL object manager. releaseAll releases and forgets every tracked id.
 */
package com.quadetro.aris.server.bl.logic.boadmin;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ABOTransactionTracker
{

	/**
	 * getTransId returns this for an untracked node, and it is never passed on for release.
	 */
	private static final long UNDEFINED_TRANSACTION = 0;

	private ABODbSession m_dbSession;

	private HashMap m_transactions = new HashMap();

	private Set m_anonymousTransactions = new HashSet();

	public ABOTransactionTracker(ABODbSession dbSession)
	{
		m_dbSession = dbSession;
	}

	public synchronized long getTransId(VNodeId node)
	{
		Long transId = (Long) m_transactions.get(node);
		if (transId == null)
		{
			return UNDEFINED_TRANSACTION;
		}
		return transId.longValue();
	}

	public synchronized void removeTransaction(VNodeId node)
	{
		// Releases before removing, because the private release looks up the id in the map.
		releaseTransaction(node);
		m_transactions.remove(node);
	}

	public synchronized void addTransaction(long tid, VNodeId node)
	{
		m_transactions.put(node, new Long(tid));
	}

	public synchronized void releaseAll()
	{
		// Release failures are logged inside releaseTransaction, so one failing id stops neither
		// the loop nor the clearing that follows.
		Iterator i = m_transactions.values().iterator();
		while (i.hasNext())
		{
			Long nextTid = (Long) i.next();
			releaseTransaction(nextTid.longValue());
		}
		m_transactions.clear();
		for (i = m_anonymousTransactions.iterator(); i.hasNext();)
		{
			Long nextTid = (Long) i.next();
			releaseTransaction(nextTid.longValue());
		}
		m_anonymousTransactions.clear();
	}

	private void releaseTransaction(long tid)
	{
		try
		{
			m_dbSession.getULObjectManager().releaseTransaction(tid);
		}
		catch (Exception ex)
		{
			AWebExceptionFactory.logException(ex);
		}
	}

	private void releaseTransaction(VNodeId node)
	{
		long tid = getTransId(node);
		if (tid != UNDEFINED_TRANSACTION)
			releaseTransaction(tid);
	}

	public synchronized void addAnonymousTransaction(long tid)
	{
		m_anonymousTransactions.add(new Long(tid));
	}

	public void releaseAnonymousTransaction(long tid)
	{
		// Removes the id first and then releases it. A failing release is only logged.
		removeAnonymousTransaction(tid);
		releaseTransaction(tid);
	}

	public synchronized void removeAnonymousTransaction(long tid)
	{
		m_anonymousTransactions.remove(new Long(tid));
	}

}
