/*
 * A connection definition that reports whether it is active.
 */
package com.quadetro.aris.server.ul.aris;

public interface IVirtualCxnDef extends ICxnDefBase {
	boolean isActive();
}
