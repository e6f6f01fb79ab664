/*
 * IDL constant exposing long value 0 through the value field.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface EXSTYLE_GROUPBOX
{
	public static final long value = (long) 0;
}
