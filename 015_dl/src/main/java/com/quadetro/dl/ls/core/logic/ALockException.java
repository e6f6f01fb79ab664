package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.shared.ALSRecord;

/**
 * thrown in case a lock on a node could not be acquired due to conflicting lock
 */
class ALockException extends Exception {

	/**
	 * Kept fixed so serialized instances stay compatible.
	 */
	private static final long serialVersionUID = 3847516547716677007L;
	
	// transaction which owns the lock on the node
	private ATransaction m_ta;
    
    // ALSRecord which is locked (needed to create the right LockException)
    private ALSRecord m_LockedRecord;

    /**
     * constructor
     * 
     * @param ta transaction which owns the lock on the node
     * @param lockedRecord ALSRecord which is locked (needed to create the right LockException)
     */
	public ALockException(ATransaction ta, ALSRecord lockedRecord) {
		m_ta = ta;
        // May be null. createLockException then reports no record ID and an empty parent table
        // list.
        m_LockedRecord = lockedRecord;
	}
    
    /**
     * get the transaction which owns the lock
     *  
     * @return transaction which owns the lock
     */
    public ATransaction getLockOwnerTransaction() {
        return m_ta;
    }

    /**
     * get the ALSRecord on which the lock could not be acquired 
     */
    public ALSRecord getLockedRecord() {
        return m_LockedRecord;
    }
}
