/*
 * IDL constant exposing int value 0 through the value field.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface GFP_ONLYEXISTING
{
	public static final int value = 0;
}
