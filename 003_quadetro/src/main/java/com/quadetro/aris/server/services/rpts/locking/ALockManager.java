package com.quadetro.aris.server.services.rpts.locking;

import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.utils.container.AMultiKey;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;

/**
 * LockManager - managing Locks
 * 
 * Locks are kept per component type and object ID (multikey).
 *
 */
public class ALockManager {

	/**
	 * Key is the component type masked to its low 8 bits plus the object ID; the value is the
	 * lock's owner.
	 */
	private HashMap<AMultiKey,CoLockInfo> m_LockedObjects;
	
	public ALockManager() {		
		m_LockedObjects = new HashMap<AMultiKey, CoLockInfo>();
	}
	/**
	 * @param nComponentType
	 * @param sID
	 * @param lock
	 */
	public synchronized void setLock(int nComponentType, String sID, CoLockInfo lock) {
		// Types equal in their low 8 bits share locks, for example 257 & 0xff = 1. The first lock
		// wins, and setLock never replaces an existing one, even for the same owner.
		AMultiKey key = new AMultiKey(nComponentType & 0xff, sID);
		/* There is already a lock on this object */
		if (m_LockedObjects.containsKey(key))
		{
		    return;
		}
		
		/* There is no lock, so get a new one */
		m_LockedObjects.put(key, lock);
		return;
	}

	/**
	 * @param nComponentType
	 * @param sID
	 * @return LockInfo
	 */
	public synchronized CoLockInfo getLock(int nComponentType, String sID) {
		// Null when the object is not locked.
		AMultiKey key = new AMultiKey(nComponentType & 0xff, sID);
		return m_LockedObjects.get(key);
	}

	/**
	 * @param nComponentType
	 * @param sID
	 * @param lock
	 */
	public synchronized void unLock(int nComponentType, String sID, CoLockInfo lock) {
		AMultiKey key = new AMultiKey(nComponentType & 0xff, sID);		
			/* If user / session matches, we unlock it */
		if(m_LockedObjects.containsKey(key)) {
			CoLockInfo li = m_LockedObjects.get(key);
			// Only the owner can release: user name and client ID must both match, ignoring case.
			// Otherwise the call does nothing.
			if(li.m_sUserName.equalsIgnoreCase(lock.m_sUserName) 
					&& li.m_sClientID.equalsIgnoreCase(lock.m_sClientID)) {
				m_LockedObjects.remove(key);
			}
		}
		return;
	}
	
	/** 
	 * Cleans only locks for the user and sessionID.
	 * Collects the objectIDs (String) in a set and compares them with those to be kept open.
	 * 
	 * @param lock
	 * @param sOpenLibIDs
	 */
	public synchronized void unLockAll(CoLockInfo lock, String[] sOpenLibIDs) {
		//make a collection of which to keep
		HashSet<String> keepSet = new HashSet<String>();
		// sOpenLibIDs must be non-null. An empty array releases all of this owner's locks.
		for (String s : sOpenLibIDs) {
			keepSet.add(s);
		}
		//end of collection creation
		
		LinkedList<AMultiKey> removeIds = new LinkedList<AMultiKey>();
		// Keys are collected and removed after the loop, because removing during entrySet
		// iteration would throw ConcurrentModificationException.
		for (Map.Entry<AMultiKey, CoLockInfo> locks : m_LockedObjects.entrySet()) {
			if(locks.getValue().m_sUserName.equalsIgnoreCase(lock.m_sUserName) &&
					locks.getValue().m_sClientID.equalsIgnoreCase(lock.m_sClientID)) { 

				// keep the lock if its object ID (key element at position 1) is in the keep set
				if(!keepSet.contains(locks.getKey().get(1).toString())) { 
					removeIds.add(locks.getKey());
				}
			}
		}
		
		for (AMultiKey key : removeIds) {m_LockedObjects.remove(key);}		
	}
}
