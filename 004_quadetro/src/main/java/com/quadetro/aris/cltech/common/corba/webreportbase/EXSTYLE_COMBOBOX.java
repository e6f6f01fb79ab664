/*
 * IDL constant mapped to an interface holding long value 0.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface EXSTYLE_COMBOBOX
{
	public static final long value = (long) 0;
}
