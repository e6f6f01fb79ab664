/*
 * The same five outcome keys, for unlocking a model. ALockModelAlgorithm passes an instance to
 * AUnlockOperation when it rolls back a model whose definitions failed to lock.
 */
package com.quadetro.aris.server.bl.logic.locking.logic;

class AModelUnlockKeyInfo implements IKeyInfo {

	@Override
	public String getSuccessfulKey() {
		return "MODEL_UNLOCK_SUCCESSFUL.STR";
	}

	@Override
	public String getAlreadyLockedKey() {
		return "MODEL_UNLOCK_ALREADY_LOCKED.STR";
	}

	@Override
	public String getNoWriteAccessKey() {
		return "MODEL_UNLOCK_NO_WRITE_ACCESS.STR";
	}

	@Override
	public String getNoFunctionalPrivilegeKey() {
		return "MODEL_UNLOCK_NO_FUNCTIONAL_PRIVILEGE_LOCK.STR";
	}

	@Override
	public String getUnknownKey() {
		return "MODEL_UNLOCK_UNKNOWN_ERROR.STR";
	}

}
