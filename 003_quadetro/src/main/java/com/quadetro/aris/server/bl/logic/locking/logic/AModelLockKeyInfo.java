/*
 * Returns fixed resource keys for locking a model, one for each outcome from success to unknown
 * error. ALockModelAlgorithm hands an instance to createLockOperation for every model it locks.
 */
package com.quadetro.aris.server.bl.logic.locking.logic;

class AModelLockKeyInfo implements IKeyInfo {

	@Override
	public String getSuccessfulKey() {
		return "MODEL_LOCK_SUCCESSFUL.STR";
	}

	@Override
	public String getAlreadyLockedKey() {
		return "MODEL_LOCK_ALREADY_LOCKED.STR";
	}

	@Override
	public String getNoWriteAccessKey() {
		return "MODEL_LOCK_NO_WRITE_ACCESS.STR";
	}

	@Override
	public String getNoFunctionalPrivilegeKey() {
		return "MODEL_LOCK_NO_FUNCTIONAL_PRIVILEGE_LOCK.STR";
	}

	@Override
	public String getUnknownKey() {
		return "MODEL_LOCK_UNKNOWN_ERROR.STR";
	}

}
