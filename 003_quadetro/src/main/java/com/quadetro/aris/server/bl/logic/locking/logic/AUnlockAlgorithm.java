package com.quadetro.aris.server.bl.logic.locking.logic;

import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.locking.ILockProgress;

/**
 * Executes unlock operations on Aris objects via the AProgressAlgorithm.
 */
abstract class AUnlockAlgorithm extends AProgressAlgorithm {

	private boolean m_isAdminUnlock;

	/**
	 * Creates the progress unlock algorithm with the given parameters.
	 * Calls the base constructor and sets the unlock flag.
	 * 
	 * @param progress for calculating progress.
	 * @param session from which instances of Aris objects are obtained.
	 * @param isAdminUnlock whether admin unlock or normal unlock.
	 */
	public AUnlockAlgorithm(ILockProgress progress, AArisDbSession session, boolean isAdminUnlock) {
		// Uses the constructor without a lock user name, so unlock operations never run the
		// switched-user write access check.
		super(progress, session);
		m_isAdminUnlock = isAdminUnlock;
	}

	/**
	 * Check whether the unlock is done with admin rights.
	 * @return true if unlock is as administrator  
	 */
	protected boolean isAdminUnlock() {
		return m_isAdminUnlock;
	}

}
