/*
 * Records, for one node, which transactions hold a lock on it and how often each holds it, keyed
 * by the transaction together with its bound/unbound flag. A lone holder is kept in m_ta, and as
 * soon as a second distinct transaction/flag pair arrives the state moves into m_mapTA, so the two
 * are never both set. The first acquisition by a pair calls onLockObtained on its transaction.
 * Once no holder is left, the subclass hook onRelease runs before onLockReleased. The mutating
 * methods synchronize on the node, so all of them share that node's monitor.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.shared.ALSLockOwnerInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

abstract class ALock implements ILock {

    /**
     * Zero-length array handed to toArray so that the result has the ATransaction[] runtime type.
     */
    private static final ATransaction[] g_arDummyATransactionArray = new ATransaction[0];
    
	private ANode m_node;
	/**
	 * Null until two distinct pairs hold the lock; it then stays in use even if it shrinks back to
	 * one entry, and is reset to null only when it becomes empty.
	 */
	private HashMap<ATAMapKey, ALockCountPerTransaction> m_mapTA;
	private ALockCountPerTransaction m_ta;

	private static class ATAMapKey
	{
		private ATransaction m_ta;
		private boolean m_bUnbound;

		ATAMapKey(ATransaction ta, boolean bUnbound)
		{
			m_ta = ta;
			m_bUnbound = bUnbound;
		}

		/**
		 * Transactions are compared by identity, not by equals, so two distinct transaction
		 * objects with the same ID are different keys.
		 */
		public boolean equals(Object obj)
		{
			if (this == obj)
				return true;

			ATAMapKey key = (ATAMapKey)obj;
			return (m_ta == key.m_ta) && (m_bUnbound == key.m_bUnbound);
		}

		/**
		 * Hashes only the transaction ID, so the bound and unbound keys of one transaction share a
		 * hash and are told apart by equals.
		 */
		public int hashCode()
		{
			return new Long(m_ta.getTransactionID()).hashCode();
		}
	}

	private static class ALockCountPerTransaction
	{
		private ATransaction m_ta;
		/**
		 * Starts at 1 because an entry is created by its first acquisition; add increments it and
		 * remove decrements it down to 0.
		 */
		private int m_nCount;
		private boolean m_bUnbound;

		ALockCountPerTransaction(ATransaction ta, boolean bUnbound)
		{
			m_ta = ta;
			m_bUnbound = bUnbound;
			m_nCount = 1;
		}
	}

	public ALock(ANode node)
	{
		m_node = node;
		m_mapTA = null;
		m_ta = null;
	}

	public ANode getNode()
	{
		return m_node;
	}

    /**
     * Repeat acquisitions by the same pair only raise the count and do not call onLockObtained
     * again. Example: A bound, then B unbound, then A bound gives a map with A-bound at count 2
     * and B-unbound at count 1.
     */
    public void add(ATransaction ta, boolean bUnbound)
    {
		synchronized (m_node) {
		// this operation is only called when we hold
		// the lock
		if (m_ta == null && m_mapTA == null) {
			m_ta = new ALockCountPerTransaction(ta, bUnbound);
			ta.onLockObtained(this);
		}
		else if (m_ta != null && m_mapTA == null) {

			// check if it is same transaction and type
			// and increase counter
			if (m_ta.m_ta == ta && m_ta.m_bUnbound == bUnbound) {
				// the ++ op should not detect overflows...
                ++m_ta.m_nCount;
			}
			// switch to map
			else {
    			m_mapTA = new HashMap<ATAMapKey, ALockCountPerTransaction>();

    			// The existing holder moves into the map with its count kept, before the new pair
    			// is added.
    			ATAMapKey key = new ATAMapKey(m_ta.m_ta, m_ta.m_bUnbound);
    			m_mapTA.put(key, m_ta);
    			m_ta = null;

    			key = new ATAMapKey(ta, bUnbound);
				m_mapTA.put(key, new ALockCountPerTransaction(ta, bUnbound));
				ta.onLockObtained(this);
			}
		}
		else if (m_ta == null && m_mapTA != null) {
			ATAMapKey key = new ATAMapKey(ta, bUnbound);
			ALockCountPerTransaction val = m_mapTA.get(key);
			if (val != null) {
                ++val.m_nCount;
			} else {
	            m_mapTA.put(key, new ALockCountPerTransaction(ta, bUnbound));
				ta.onLockObtained(this);
            }
		}
		else {
			// Reached only if the invariant that m_ta and m_mapTA are never both set has been
			// broken.
			throw new AssertionError("lockservice m_ta != null && m_mapTA != null");
		}
		}
    }

	/**
	 * A pair that does not hold the lock leaves every count unchanged.
	 */
	public void remove(ATransaction ta, boolean bUnbound)
	{
		synchronized (m_node) {
		// this operation is only called when we hold
		// the lock
		if (m_ta != null && m_ta.m_ta == ta && m_ta.m_bUnbound == bUnbound) {
		    // The guard keeps the count from going below 0; reaching 0 drops the single holder.
		    if (m_ta.m_nCount > 0) --m_ta.m_nCount;
		    if (m_ta.m_nCount == 0) m_ta = null;
		}
        else if (m_mapTA != null) {
			ATAMapKey key = new ATAMapKey(ta, bUnbound);
			ALockCountPerTransaction val = m_mapTA.get(key);
			if (val != null) {
	            if (val.m_nCount > 0) --val.m_nCount;
	            if (val.m_nCount == 0) m_mapTA.remove(key);
            }
            if (m_mapTA.isEmpty()) m_mapTA = null;
		}

        // The callbacks go to the transaction that released last, and only once no pair of any
        // transaction still holds the lock.
        if (m_ta == null && m_mapTA == null) {
			onRelease();
			ta.onLockReleased(this);
        }
		}
    }

    /**
     * Returns 0 for a pair that holds no lock on this node.
     */
    public int getLockCount(ATransaction ta, boolean bUnbound) {
		synchronized (m_node) {
        if (m_ta != null && m_ta.m_ta == ta && m_ta.m_bUnbound == bUnbound) {
            return m_ta.m_nCount;
        }
		else if (m_mapTA != null) {
			ATAMapKey key = new ATAMapKey(ta, bUnbound);
			ALockCountPerTransaction val = m_mapTA.get(key);
            if (val != null) return val.m_nCount;
		}

        return 0;
		}
    }

	/**
	 * Drops the pair whatever its count, so a count of 5 is cleared in one call, unlike remove.
	 */
	public void removeAll(ATransaction ta, boolean bUnbound) {
		synchronized (m_node) {
		// this operation is only called when we hold
		// the lock
		if (m_ta != null && m_ta.m_ta == ta && m_ta.m_bUnbound == bUnbound) {
			m_ta = null;
		}
		else if (m_mapTA != null) {
			ATAMapKey key = new ATAMapKey(ta, bUnbound);
            m_mapTA.remove(key);
            if (m_mapTA.isEmpty()) m_mapTA = null;
		}

		if (m_ta == null && m_mapTA == null) {
			onRelease();
			ta.onLockReleased(this);
		}
		}
	}

    /**
     * Ignores the flag: true if the transaction holds the lock bound, unbound or both.
     */
    public boolean hasLocked(ATransaction ta)
    {
        if (m_ta != null && m_ta.m_ta == ta) {
            return true;
        }
        else if (m_mapTA != null) {
            if (m_mapTA.containsKey(new ATAMapKey(ta, true)))
                return true;
            if (m_mapTA.containsKey(new ATAMapKey(ta, false)))
                return true;
        }

        return false;
    }

    public ALSLockOwnerInfo[] getLockOwnerInfos()
    {
    	List listInfo = new LinkedList();
		if (m_ta != null) {
			ALSLockOwnerInfo info = getLockOwnerInfo(m_ta);
			listInfo.add(info);
		}
		else if (m_mapTA != null) {
			for (Iterator i = m_mapTA.values().iterator(); i.hasNext();) {
				ALSLockOwnerInfo info = getLockOwnerInfo((ALockCountPerTransaction)i.next());
				listInfo.add(info);
			}
		}
		return (ALSLockOwnerInfo[]) listInfo.toArray(new ALSLockOwnerInfo[listInfo.size()]);
	}

	/**
	 * Erzeuge ein Bean mit Informationen über den aktuellen Transaktionsbaum eines
	 * Lock-Opjektes <code>lockPerTa</code>.
	 * Es wird <i>nicht</i> überprüft, ob der
	 * oberste Knoten bei einem verschachtelten Lock wirklich die Lock-Gemeinschaft besitzt!
	 * @param lockPerTa
	 */
	private ALSLockOwnerInfo getLockOwnerInfo(ALockCountPerTransaction lockPerTa) {
		ATransaction ta = lockPerTa.m_ta;
		// The owner counts as aborting when its transaction no longer has this node's record ID
		// registered.
		boolean aborting = !ta.hasNodeRegistered(getNode().getRecord().getID());
		
		// Walks from the owning transaction up through its parents, so the first ID is the owner's
		// and the last is the outermost transaction's.
		List txListReversed = new LinkedList();
		ATransaction currentTx = ta;
		while (currentTx != null) {
			txListReversed.add(currentTx);
			currentTx = currentTx.getParent();
		}
		// Transaktions-IDs von innen nach außen
		long [] parentTxnID = new long[txListReversed.size()];
		{
			int i = 0;
			for(Iterator iterator = txListReversed.iterator(); iterator.hasNext(); ) {
				ATransaction transaction = (ATransaction) iterator.next();
				parentTxnID[i++] = transaction.getTransactionID();
			}
		}
		
		return new ALSLockOwnerInfo(
				getLockType(),
				lockPerTa.m_bUnbound,
				lockPerTa.m_nCount,
				ta.getSession().getSessionID(),
				parentTxnID, 
				ta.getMachine(),
				ta.getClientText(),
				aborting);
	}
	
	  /**
	   * Übertrage die Locks
	   * <code>ta</code> -> <code>toTa</code> unter Berücksichtigung der bound/unbound-Anmeldung.
	   * Transaktionen, bei denen sich bound/unbound geändert hat, werden <i>nicht</i> aktualisiert!
	   */
	public void transfer(ATransaction ta, ATransaction toTa, boolean bUnbound) {
			synchronized (m_node) {
			// In single-holder mode the transaction is matched regardless of bUnbound and keeps
			// its original flag; in map mode only the entry with the given flag is moved.
			if (m_ta != null && m_ta.m_ta == ta) {
				m_ta.m_ta = toTa;
				ta.onLockReleased(this);
				toTa.onLockObtained(this);
					}
			else if (m_mapTA != null) {
				ATAMapKey key = new ATAMapKey(ta, bUnbound);
				{
					ALockCountPerTransaction val = m_mapTA.remove(key);
					if (val != null) {
						ta.onLockReleased(this);
						key = new ATAMapKey(toTa, bUnbound);
						// If toTa already holds the same flag, the counts are merged, e.g. 2 from
						// ta plus 3 on toTa gives 5, and toTa is not notified again.
						ALockCountPerTransaction valto = m_mapTA.get(key);
						if(valto == null) {
							// Lock noch nicht da => Transaktions-Referenz austauschen
							valto = val;
							valto.m_ta = toTa;
							toTa.onLockObtained(this);
							}
						else {
							// neuer Lock ist nun doppelt, zaehle hoch
							valto.m_nCount += val.m_nCount;
							}
						m_mapTA.put(key, valto);
						}
					}
				}
			}
		}
	
	public ATransaction[] getLockingTransactions() {
		if (m_ta != null) {
			return new ATransaction[] {m_ta.m_ta};
		}
		else if (m_mapTA != null) {
			// erzeuge eindeutige Liste
			Set setTransactions = new HashSet();
            // The set removes duplicates, since one transaction can hold both a bound and an
            // unbound entry.
            for (Iterator iterator = m_mapTA.keySet().iterator(); iterator.hasNext();)
            {
            	ATAMapKey key = (ATAMapKey) iterator.next();
				ATransaction transaction = key.m_ta;
				setTransactions.add(transaction);
            }
            return (ATransaction[]) setTransactions.toArray(g_arDummyATransactionArray);
		} else {
			return new ATransaction[0];	// es ist kein Transaktionslock erteilt
		}
	}

	/**
	 * True as soon as one holder is not consistent with ta according to
	 * ATransaction.areConsistent; false when nothing is locked.
	 */
	public boolean containsIncompatibleTransactions(ATransaction ta) {
		if (m_ta != null) {
			return !ATransaction.areConsistent(ta, m_ta.m_ta);
		}
		else if (m_mapTA != null) {
            for (Iterator iterator = m_mapTA.keySet().iterator(); iterator.hasNext();)
            {
            	ATAMapKey key = (ATAMapKey) iterator.next();
				ATransaction transaction = key.m_ta;
				if (!ATransaction.areConsistent(ta, transaction)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Subclass hook run inside the node's monitor when the last holder leaves, before the
	 * releasing transaction is notified.
	 */
	abstract protected void onRelease();
}
