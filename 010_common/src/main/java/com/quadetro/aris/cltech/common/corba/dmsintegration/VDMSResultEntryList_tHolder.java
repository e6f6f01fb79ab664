/*
 * Streamable wrapper that carries a result-entry list as an out or inout parameter; it delegates
 * encoding, decoding and the TypeCode to VDMSResultEntryList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.TypeCode;

public final class VDMSResultEntryList_tHolder
    implements org.omg.CORBA.portable.Streamable
{
	
	public VDMSResultEntry value[];
	
	public VDMSResultEntryList_tHolder()
	{}


	public VDMSResultEntryList_tHolder(VDMSResultEntry[] initialValue)
	{ value = initialValue; }


	/**
	 * Replaces value with a newly decoded array, whose length is the count read from the stream.
	 */
	public void _read(org.omg.CORBA.portable.InputStream istream)
	{ value = VDMSResultEntryList_tHelper.read(istream); }


	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{ VDMSResultEntryList_tHelper.write(ostream, value); }


	public TypeCode _type()
	{ return VDMSResultEntryList_tHelper.type(); }

}
