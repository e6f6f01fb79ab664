/*
 * Tracks locked BI modeler session ids in a HashSet. lock(sessionid) throws a
 * WebBIModelerException with ERROR_BI_LOCKED when the id is already present, and otherwise adds
 * it. unlock(sessionid) removes the id and only logs when it was not locked. Calls for one id must
 * alternate lock and unlock, since two locks in a row fail.
 */
package com.quadetro.aris.server.bl.logic.bimodeler;

import com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIDebug;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

//NOINSTRUMENTATION

public class ABILock implements Serializable {
	
	private final Set m_setLockedSession = new HashSet();
	
	ABILock() {
	}

	// lock server = does nothing special
	void lock() throws WebBIModelerException {
	}
	
	void unlock() {
	}

	void lock(long sessionid) throws WebBIModelerException {
		ABIDebug.println("locking session" + sessionid);
		if (isSessionLocked(sessionid)) {
			throw new WebBIModelerException(BIError.ERROR_BI_LOCKED.getErrorCode(), "", "sessionid: " + sessionid);
		}
		addSessionLock(sessionid);
	}
	
	void unlock(long sessionid) {
		ABIDebug.println("unlocking session" + sessionid);
		// no exception!
		if (!isSessionLocked(sessionid)) {
			ABIDebug.println("unlock():: was allready unlocked !!");
		}
		removeSessionLock(sessionid);
	}

	private boolean isSessionLocked(long sessionid) {
		// The long is boxed to Long for add, contains and remove alike, so matches are by value.
		return m_setLockedSession.contains(sessionid);
	}

	private void removeSessionLock(long sessionid) {
		m_setLockedSession.remove(sessionid);
	}
	
	private void addSessionLock(long sessionid) {
		m_setLockedSession.add(sessionid);
	}
}
