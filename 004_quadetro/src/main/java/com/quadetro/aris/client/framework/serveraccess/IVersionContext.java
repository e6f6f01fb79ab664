package com.quadetro.aris.client.framework.serveraccess;

import com.quadetro.aris.common.versioning.IArchiveConstants;

/**
 * Represents the version specific information of a DB context, i.e.
 * whether it is a workspace and its changelist number.
 */
public interface IVersionContext extends IArchiveConstants {

	/**
	 * Tells whether this version context is a workspace, as the type description states. It pairs
	 * with getChangelistNumber().
	 */
	boolean isWorkspace();
	
	/**
	 * Gets the changelist number of this version context.
	 * @return the changelist number
	 */
    int getChangelistNumber();
}
