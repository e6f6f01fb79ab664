/*
 * IDL constant exposing int value 2 through the value field.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface GFP_ANYFILE
{
	public static final int value = 2;
}
