/*
 * IDL constant mapped to an interface holding long value 512.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public interface EXSTYLE_LISTBOX
{
	public static final long value = (long) 512;
}
