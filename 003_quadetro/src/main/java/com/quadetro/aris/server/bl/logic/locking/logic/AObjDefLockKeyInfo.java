/*
 * Outcome keys for locking an object definition. Both ALockModelAlgorithm and ALockObjDefAlgorithm
 * pass an instance to createLockOperation for every definition lock attempt.
 */
package com.quadetro.aris.server.bl.logic.locking.logic;

class AObjDefLockKeyInfo implements IKeyInfo {

	@Override
	public String getSuccessfulKey() {
		return "OBJDEF_LOCK_SUCCESSFUL.STR";
	}

	@Override
	public String getAlreadyLockedKey() {
		return "OBJDEF_LOCK_ALREADY_LOCKED.STR";
	}

	@Override
	public String getNoWriteAccessKey() {
		return "OBJDEF_LOCK_NO_WRITE_ACCESS.STR";
	}

	@Override
	public String getNoFunctionalPrivilegeKey() {
		return "OBJDEF_LOCK_NO_FUNCTIONAL_PRIVILEGE_LOCK.STR";
	}

	@Override
	public String getUnknownKey() {
		return "OBJDEF_LOCK_UNKNOWN_ERROR.STR";
	}

}
