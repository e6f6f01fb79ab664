/*
 * IDL constant mapped to an interface whose long value is 0.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface EXSTYLE_BUTTON
{
	public static final long value = (long) 0;
}
