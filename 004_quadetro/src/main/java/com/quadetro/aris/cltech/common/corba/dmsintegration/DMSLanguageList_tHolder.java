/*
 * Streamable wrapper for passing a VDMSLanguage array as an out or inout value through
 * DMSLanguageList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

//
// Languages
//
public final class DMSLanguageList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	 /**
	  * Starts as null; calling _write before a value is set fails, because the Helper reads the
	  * array's length.
	  */
	 public VDMSLanguage value[] = null;

	public DMSLanguageList_tHolder ()
	{
	}

	public DMSLanguageList_tHolder (VDMSLanguage[] initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = DMSLanguageList_tHelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		DMSLanguageList_tHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DMSLanguageList_tHelper.type();
	}

}
