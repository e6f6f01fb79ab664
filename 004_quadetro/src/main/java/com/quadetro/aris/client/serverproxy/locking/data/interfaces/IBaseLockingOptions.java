/*
 * Shared contract for lock and unlock option sets: a validity check, the database context to act
 * on, and the lock action type.
 */
package com.quadetro.aris.client.serverproxy.locking.data.interfaces;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.locking.eLockActionType;

public interface IBaseLockingOptions {
	
	public static enum Selection {
		Groups,
		Objects,
		Models
	}

	public abstract boolean isOptionSetValid();

	public abstract IDatabaseContext getDatabaseContext();
	
	public eLockActionType getLockAction();

}
