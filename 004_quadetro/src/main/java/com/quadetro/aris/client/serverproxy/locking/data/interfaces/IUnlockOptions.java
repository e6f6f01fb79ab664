package com.quadetro.aris.client.serverproxy.locking.data.interfaces;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.List;

/**
 * Unlock counterpart of ILockOptions, with the same node selection and subgroup handling.
 */
public interface IUnlockOptions extends IBaseLockingOptions {

	/** Returns the list of selected nodes that should be unlocked */
	public List<INodeId> getSelectedNodes();

	/** Returns if subgroups should be included too */
	public boolean isIncludeSubGroups();

	/** Returns what kind of objects should be selected to be unlocked (Objects, Models or groups) */
	public Selection getSelectionType();

	/** Returns if locked Objects or Objects with Locked Models should be selected to be unlocked too */
	public boolean isUnlockObjects();

	/** Returns if locked Models or Models with locked Objects should be selected to be unlocked too */
	public boolean isUnlockModels();
}
