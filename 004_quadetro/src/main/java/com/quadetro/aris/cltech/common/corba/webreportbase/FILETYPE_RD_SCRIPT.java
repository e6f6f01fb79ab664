/*
 * IDL constant mapped to an interface whose int value is 2.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface FILETYPE_RD_SCRIPT
{
	public static final int value = 2;
}
