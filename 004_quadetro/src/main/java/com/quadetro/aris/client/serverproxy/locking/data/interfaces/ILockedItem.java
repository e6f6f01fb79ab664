package com.quadetro.aris.client.serverproxy.locking.data.interfaces;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Read-only view of one model or object and its lock status.
 */
public interface ILockedItem {

	/** @return the nodeID of this model or object */
	public INodeId getNodeId();

	/** @return the name of this model or object */
	public String getName();

	/** @return the group name in the repository, not the complete path just the name of the parent group */
	public String getGroupName();
	/**
	 * @return ... can be unlocked, or locked model without objects or locked model with objects
	 */
	public ILockedItem.LockState getLockState();

	/**
	 * @return the name of the lock owner (user name) if this model or object is not unlocked
	 */
	public String getLockOwner();

	/** @return the type of this locked item. can be Model or ObjectDefinition  */
	public int getType();

	/**
	 * @return the object type or the model type number for the icon 
	 * calculation
	 */
	public int getSymbolTypeNum();
	
	/**
	 * Both flags give the same information as getLockState() in boolean form.
	 */
	public boolean isLocked();
	
	public boolean isLockedWilthObjects();

	/**
	 * Tells whether an item is unlocked, locked, or a model locked
	 * together with its objects
	 */
	public enum LockState{
		/**
		 * Constant order is unlocked, locked, model_locked_withObjects; code using ordinal()
		 * depends on it.
		 */
		unlocked, locked, model_locked_withObjects
	}

}
