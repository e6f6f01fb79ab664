/*
 * Exposes a single integer constant, value, set to -42.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public interface EX_NOT_AVAILABLE {
	final public static int value = -42;
};
