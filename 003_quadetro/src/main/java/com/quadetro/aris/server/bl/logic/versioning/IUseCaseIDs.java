package com.quadetro.aris.server.bl.logic.versioning;

/**
 * Interface comprises ID`s for use cases specific for the repository
 * 
 */
public interface IUseCaseIDs {
	/**
	 * A compile-time constant inlined into callers; changing it requires recompiling them.
	 */
	public static final int UCID_GROUP_PATH = 50001;
}
