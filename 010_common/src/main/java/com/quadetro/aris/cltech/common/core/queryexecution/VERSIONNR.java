/*
 * Exposes one integer constant, value, set to 1.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

public interface VERSIONNR{
	public final static int value = 1;
}
