/*
 * IDL constant mapped to an interface holding int value 0.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface MBX_APPLICATIONMODAL
{
	public static final int value = 0;
}
