/*
 * IDL constant exposing int value 1 through the value field.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface GFP_CONFIRM_CREATE
{
	public static final int value = 1;
}
