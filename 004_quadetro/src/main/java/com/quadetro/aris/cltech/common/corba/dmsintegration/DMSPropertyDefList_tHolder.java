/*
 * Streamable wrapper for passing a VDMSPropertyDef array as an out or inout value; every operation
 * delegates to DMSPropertyDefList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public final class DMSPropertyDefList_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	 /**
	  * Null until it is set or read; _write needs a non-null array because the Helper writes the
	  * array length.
	  */
	 public VDMSPropertyDef value[] = null;

	public DMSPropertyDefList_tHolder ()
	{
	}

	public DMSPropertyDefList_tHolder (VDMSPropertyDef[] initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = DMSPropertyDefList_tHelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		DMSPropertyDefList_tHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DMSPropertyDefList_tHelper.type();
	}

}
