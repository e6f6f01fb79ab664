/*
 * Outcome keys for unlocking an object definition. They are used during the ALockModelAlgorithm
 * rollback, where each definition it had locked is unlocked again.
 */
package com.quadetro.aris.server.bl.logic.locking.logic;

class AObjDefUnlockKeyInfo implements IKeyInfo {

	@Override
	public String getSuccessfulKey() {
		return "OBJDEF_UNLOCK_SUCCESSFUL.STR";
	}

	@Override
	public String getAlreadyLockedKey() {
		return "OBJDEF_UNLOCK_ALREADY_LOCKED.STR";
	}

	@Override
	public String getNoWriteAccessKey() {
		return "OBJDEF_UNLOCK_NO_WRITE_ACCESS.STR";
	}

	@Override
	public String getNoFunctionalPrivilegeKey() {
		return "OBJDEF_UNLOCK_NO_FUNCTIONAL_PRIVILEGE_LOCK.STR";
	}

	@Override
	public String getUnknownKey() {
		return "OBJDEF_UNLOCK_UNKNOWN_ERROR.STR";
	}

}
