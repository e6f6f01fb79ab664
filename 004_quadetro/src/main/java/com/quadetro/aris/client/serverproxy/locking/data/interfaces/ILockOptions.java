package com.quadetro.aris.client.serverproxy.locking.data.interfaces;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.List;

/**
 * Lock options that add node selection and the kinds of items to lock.
 */
public interface ILockOptions extends IBaseLockingOptions {

	/**
	 * Returns what type of selection should be used to run the
	 * Lock action.
	 */
	public Selection getSelectionType();

	/**
	 * Returns if SubGroups of a selected Node should also be included
	 * to the Lock action.
	 */
	public boolean isIncludeSubGroups();

	/**
	 * @return the node ids which selection within the explorer
	 * is used to lock
	 */
	public List<INodeId> getSelectedNodes();
	
	/**
	 * The three flags pick objects, models, or models together with their objects.
	 */
	public boolean isLockObjects();

	public boolean isLockModelsWithObjects();

	public boolean isLockModels();
}
