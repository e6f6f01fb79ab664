/*
 * CURRENT sets the with-definitions flag unchecked; the other compares lock owners first.
 */
package com.quadetro.aris.server.bl.logic.locking.logic;

public enum ALockOwnerType {
	CURRENT, SPECIFIED_FALLBACK_CURRENT;
}
