/*
 * Wraps a locked item as lock info, passing owner and name straight through and turning its
 * lock-state enum into an integer code.
 */
package com.quadetro.aris.client.components.locking.logic.macro;

import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockedItem;

public class ALockInfo implements ILockInfo {
	
	private ILockedItem m_item;
	
	public ALockInfo(ILockedItem item) {
		if (item == null)
			throw new IllegalArgumentException("null not allowed");
		m_item = item;
	}
	
	public String getLockOwner() {
		return m_item.getLockOwner();
	}
	
	/**
	 * Maps unlocked to 0, locked to 1 and model_locked_withObjects to 2; any other state falls out
	 * of the switch and throws IllegalStateException.
	 */
	public int getLockState() {
		switch (m_item.getLockState()) {
			case unlocked:
				return 0;
			case locked:
				return 1;
			case model_locked_withObjects:
				return 2;
		}
		throw new IllegalStateException();
	}
	
	public String getGroupName() {
		return m_item.getName();
	}
	
	public String getName() {
		return m_item.getName();
	}

}
