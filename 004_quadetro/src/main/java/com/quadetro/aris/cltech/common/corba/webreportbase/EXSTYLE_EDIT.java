/*
 * IDL constant mapped to an interface whose long value is 512.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface EXSTYLE_EDIT
{
	public static final long value = (long) 512;
}
