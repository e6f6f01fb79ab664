/*
 * IDL constant mapped to an interface holding int value 2.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface MBX_ABORTRETRYIGNORE
{
	public static final int value = 2;
}
