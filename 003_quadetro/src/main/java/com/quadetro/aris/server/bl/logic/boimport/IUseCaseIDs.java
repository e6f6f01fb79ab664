/*
 * Defines four consecutive int constants from 18001 to 18004 that implementing classes inherit.
 */
package com.quadetro.aris.server.bl.logic.boimport;

public interface IUseCaseIDs {

	public static final int UCID_IMPORT_LOAD_DIMENSION_INFO = 18001;
	public static final int UCID_LOCK_TARGET_SHEET = 18002;
	public static final int UCID_CHECK_SHEET = 18003;
	public static final int UCID_UPDATE_FREEZE = 18004;
	}
