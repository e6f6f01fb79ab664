/*
 * Defines an integer constant with the value 1 as a field of an interface.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public interface VERSIONNR {
	public final static int value = 1;

}
