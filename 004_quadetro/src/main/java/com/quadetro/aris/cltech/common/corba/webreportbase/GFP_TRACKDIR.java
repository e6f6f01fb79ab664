/*
 * IDL constant exposing int value 4 through the value field.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface GFP_TRACKDIR
{
	public static final int value = 4;
}
