/*
 * IDL constant exposing long value 512 through the value field.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface EXSTYLE_MULTIEDIT
{
	public static final long value = (long) 512;
}
