/*
 * IDL constant mapped to an interface whose int value is 1.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface FILETYPE_SCRIPT
{
	public static final int value = 1;
}
