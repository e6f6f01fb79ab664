/*
 * IDL constant mapped to an interface whose int value is 0.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface FILETYPE_ANYFILE
{
	public static final int value = 0;
}
