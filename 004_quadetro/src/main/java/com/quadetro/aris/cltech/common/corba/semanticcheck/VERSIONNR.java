/*
 * Exposes the integer constant 1 as VERSIONNR.value.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public interface VERSIONNR {

	public static final int value =   1;
}
