/*
 * Tracks the locks held on one record in three slots, PD, UX and DX, each created on first use and
 * cleared by its own onRelease. A lock request checks the filled slots for holders whose
 * transactions are not consistent with the requester. PD is blocked only by DX, UX by DX or UX,
 * and DX by any of the three; a conflict throws ALockException naming the first such holder. Each
 * successful request leaves a memento in the caller's holder so restoreLock can take that grant
 * back. The node also keeps a last-use timestamp, set on creation and by touch.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.ALockType;
import com.quadetro.dl.shared.ALSRecord;

import java.util.LinkedList;
import java.util.List;

@SuppressWarnings("deprecation")
class ANode {
	/** PD lock */
	private ALockPD m_LockPD;
	/** UX lock */
	private ALockUX m_LockUX;
	/** DX lock */
	private ALockDX m_LockDX;
	/** reference to the corresponding record */
	private ALSRecord m_Record;
	/** mru time stamp */
	private long m_nTimeStamp;

	public ANode(ALSRecord record) {
		m_Record = record;
		m_nTimeStamp = System.currentTimeMillis();
	}

	public ALSRecord getRecord() {
		return m_Record;
	}

    void setRecord(ALSRecord record) {
        m_Record = record;
    }

    /**
     * Prints one line to standard output listing the holders of each slot in DX, UX, PD order, for
     * example "Node 42, (DX: 7), (UX: 3,5)".
     */
    public void printLocks()  {
		StringBuffer text = new StringBuffer(100);
		text.append("Node ").append(getRecord().getID());
		
		if (m_LockDX != null) {
			text.append(", (DX: ");
			ATransaction[] tas = m_LockDX.getLockingTransactions();
			for (int i = 0; i < tas.length; ++i) {
				if (i > 0)
					text.append(',');
				text.append(tas[i].getTransactionID());
			}
			text.append(")");
		}

		if (m_LockUX != null) {
			text.append(", (UX: ");
			ATransaction[] tas = m_LockUX.getLockingTransactions();
			for (int i = 0; i < tas.length; ++i) {
				if (i > 0)
					text.append(',');
				text.append(tas[i].getTransactionID());
			}
			text.append(")");
		}

		if (m_LockPD != null) {
			text.append(", (PD: ");
			ATransaction[] tas = m_LockPD.getLockingTransactions();
			for (int i = 0; i < tas.length; ++i) {
				if (i > 0)
					text.append(',');
				text.append(tas[i].getTransactionID());
			}
			text.append(")");
		}

	System.out.println(text.toString());
	}

	public boolean hasLocks() {
		return m_LockPD != null || m_LockUX != null || m_LockDX != null;
	}

	boolean hasLocked(ATransaction ta) {
		// Empty slots are skipped; the result is true as soon as any slot holds ta.
		ALock[] locks = {m_LockPD, m_LockUX, m_LockDX };
		for (int i = 0; i < locks.length; ++i) {
			ALock lock = locks[i];
			if (lock != null && lock.hasLocked(ta))
				return true;
		}
		return false;
	}

	void releaseAllLocks(ATransaction ta, boolean isUnbound) {
		// The slots are copied into a local array first, so a slot field cleared while locks are
		// removed does not change which locks the loop visits.
		ALock[] locks = {m_LockPD, m_LockUX, m_LockDX };
		for (int i = 0; i < locks.length; ++i) {
			if (locks[i] != null)
				locks[i].removeAll(ta, isUnbound);
		}
	}

	void transferAllLocks(ATransaction from, ATransaction to, boolean isUnbound) {
		ALock[] locks = {m_LockPD, m_LockUX, m_LockDX };
		for (int i = 0; i < locks.length; ++i) {
			if (locks[i] != null)
				locks[i].transfer(from, to, isUnbound);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<ALock> getLocks() {
		// Order is PD, UX, DX; listCurrentLocks keeps this order for the owner infos it reports.
		List result = new LinkedList();
		if (m_LockPD != null)
			result.add(m_LockPD);
		if (m_LockUX != null)
			result.add(m_LockUX);
		if (m_LockDX != null)
			result.add(m_LockDX);
		return result;
	}

	public final void touch() {
		m_nTimeStamp = System.currentTimeMillis();
	}

	public final long getTime() {
		return m_nTimeStamp;
	}

	/**
	 * Synchronized on the node so that the conflict check and the grant for one request are not
	 * interleaved with another request.
	 */
	public synchronized ILock lock(ALockType lockType, boolean isUnbound, ATransaction ta, AMementoHolder mementoHolder) 
	throws ALockException
	{
		// A transaction already holding this type is added to that lock again without a conflict
		// check; otherwise the type-specific method checks and grants.
		ILock lock = findLock(lockType, ta);
		
		if (lock == null)
		{
			if (lockType == ALockType.PD)  
			{
				lock = lockPD(ta, isUnbound);
			}
			else if (lockType == ALockType.UX) 
			{
				lock = lockUX(ta, isUnbound);
			}
			else if (lockType == ALockType.DX) 
			{
				lock = lockDX(ta, isUnbound);
			}
		}
		else
		{
			lock.add(ta, isUnbound);
		}
		
		// Records this grant for restoreLock; for a type outside the three known ones the lock
		// stays null and the memento undoes nothing.
		mementoHolder.set(new AMemento(ta, lockType, isUnbound, lock));
		
		return lock;
	}

	public ILock findLock(ALockType lockType, ATransaction ta) {
		
		ALock lock = null;

		if (lockType == ALockType.PD)  
		{
			lock = m_LockPD;
		}
		else if (lockType == ALockType.UX) 
		{
			lock = m_LockUX;
		}
		else if (lockType == ALockType.DX) 
		{
			lock = m_LockDX;
		}

		// Returns null both when the slot is empty and when ta does not hold it.
		if (lock != null && lock.hasLocked(ta)) {
			return lock;
		}
		
		return null;
	}

	private final ILock lockPD(ATransaction ta, boolean isUnbound) throws ALockException {

		// set PD lock if no downgrade locks with TA between incompatible TAs 

		if (m_LockDX != null) {
			// Only DX holders can block PD; UX and other PD holders may coexist with it.
			if (m_LockDX.containsIncompatibleTransactions(ta)) {
				ATransaction lockingTA = getFirstIncompatibleTA(ta, m_LockDX.getLockingTransactions());
				throw new ALockException(lockingTA, m_Record);
			}
		}

		if (m_LockPD == null)
			m_LockPD = new ALockPD();

		m_LockPD.add(ta, isUnbound);

		return m_LockPD;
	}

	private final ILock lockUX(ATransaction ta, boolean isUnbound) throws ALockException {
		// set UX lock if no upgrade/downgrade locks with TA between
		// incompatible TAs
		
		checkUXLockable(ta);

		if (m_LockUX == null)
			m_LockUX = new ALockUX();
		m_LockUX.add(ta, isUnbound);
		
		return m_LockUX;
	}
	
	/**
	 * Package-visible so the check can run without granting; it throws for the first conflicting
	 * holder, checking DX before UX.
	 */
	void checkUXLockable(ATransaction ta) throws ALockException {
		if (m_LockDX != null) {
			if (m_LockDX.containsIncompatibleTransactions(ta)) {
				ATransaction lockingTa = getFirstIncompatibleTA(ta, m_LockDX.getLockingTransactions());
				throw new ALockException(lockingTa, m_Record);
			}
		}

		if (m_LockUX != null) {
			if (m_LockUX.containsIncompatibleTransactions(ta)) {
				ATransaction lockingTa = getFirstIncompatibleTA(ta, m_LockUX.getLockingTransactions());
				throw new ALockException(lockingTa, m_Record);
			}
		}

	}

	private final ILock lockDX(ATransaction ta, boolean isUnbound) throws ALockException{
		// set DX lock if no upgrade/downgrade/protected locks with TA between
		// incompatible TA's
		
		checkDXLockable(ta);

		if (m_LockDX == null)
			m_LockDX = new ALockDX();
		m_LockDX.add(ta, isUnbound);
		
		return m_LockDX;
		
	}

	private void checkDXLockable(ATransaction ta) throws ALockException {
		if (m_LockDX != null) {
			if (m_LockDX.containsIncompatibleTransactions(ta)) {
				ATransaction lockingTa = getFirstIncompatibleTA(ta, m_LockDX.getLockingTransactions());
				throw new ALockException(lockingTa, m_Record);
			}
		}

		if (m_LockUX != null) {
			if (m_LockUX.containsIncompatibleTransactions(ta)) {
				ATransaction lockingTa = getFirstIncompatibleTA(ta, m_LockUX.getLockingTransactions());
				throw new ALockException(lockingTa, m_Record);
			}
		}

		// PD is checked last, so a conflict in DX or UX is reported first.
		if (m_LockPD != null) {
			if (m_LockPD.containsIncompatibleTransactions(ta)) {
				ATransaction lockingTa = getFirstIncompatibleTA(ta, m_LockPD.getLockingTransactions());
				throw new ALockException(lockingTa, m_Record);
			}
		}

	}

	public synchronized void restoreLock(IMemento memento) {
		AMemento m = (AMemento) memento;
		ATransaction ta = m.getTA();
		
		ILock lock = m.getLock();

		boolean isUnbound = m.isUnbound();
		
		// Removes ta from the recorded lock with the recorded unbound flag; nothing happens when
		// the memento holds no lock.
		if (lock != null)
			lock.remove(ta, isUnbound);
		
	}
	
	/**
	 * Each lock class clears its own slot in the outer node when onRelease is called, so the next
	 * request of that type creates a fresh lock.
	 */
	private class ALockPD extends ALock {
		@Override
		protected void onRelease() {
			m_LockPD = null;
		}
		public ALockPD() {
			super(ANode.this);
		}

		public ALockType getLockType() {
			return ALockType.PD;
		}
	}

	private class ALockUX extends AExclusiveLock {

		@Override
		protected void onRelease() {
			m_LockUX = null;
		}
		public ALockUX() {
			super();
		}

		public ALockType getLockType() {
			return ALockType.UX;
		}}

	private class ALockDX extends AExclusiveLock {
		
		@Override
		protected void onRelease() {
		    m_LockDX = null;
		}
		
		public ALockDX() {
			super();
		}

		public ALockType getLockType() {
			return ALockType.DX;
		}}

	/**
	 * Common base for UX and DX; like ALockPD, it passes the outer node to ALock.
	 */
	private abstract class AExclusiveLock extends ALock {
		public AExclusiveLock() {
			super(ANode.this);
		}
	}

	/**
	 * Snapshot of one grant: the transaction, the lock type, the unbound flag and the lock that
	 * was granted or joined.
	 */
	private static class AMemento implements IMemento {
		private ALockType m_lockType;
		private ATransaction m_TA;
		private ILock m_Lock ;

		private boolean m_bUnbound;
		
		public AMemento(ATransaction ta, ALockType lockType, boolean isUnbound, ILock lock) {
			m_TA = ta;
			m_lockType = lockType;
			m_bUnbound = isUnbound;
			m_Lock = lock;
		}
		
		protected ALockType getLockType() {
			return m_lockType;
		}

		protected boolean isUnbound() {
			return m_bUnbound;
		}
		
		protected ATransaction getTA() {
			return m_TA;
		}

		protected ILock getLock() {
			return m_Lock;
		}
	}

	public static interface IMemento {
	}

	/**
	 * memento holder to use as reference type used as argument for 
	 * some call
	 */
	public static class AMementoHolder {
		private IMemento m_pointee;

		public AMementoHolder() {
			m_pointee = null;
		}

		public void set(IMemento m) {
			m_pointee = m;
		}

		public IMemento get() {
			return m_pointee;
		}
	}

	/**
	 * Returns the first holder that ATransaction.areConsistent rejects against refTa, or null when
	 * every holder is consistent.
	 */
	private ATransaction getFirstIncompatibleTA(ATransaction refTa, ATransaction[] tas) {
		for (int i=0; i < tas.length; ++i) {
			if (!ATransaction.areConsistent(refTa, tas[i]))
				return tas[i];
		}
		return null;
	}
}
