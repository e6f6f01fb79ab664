/*
 * Streamable holder for a single FSSheet, usable as a CORBA out or inout argument, with reading,
 * writing and the type code forwarded to FSSheetHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class FSSheetHolder implements org.omg.CORBA.portable.Streamable
{
    public FSSheet value;

    public FSSheetHolder ()
    {
    }

    public FSSheetHolder (final FSSheet initial)
    {
	value = initial;
    }

    public void _read (final InputStream in)
    {
	value = FSSheetHelper.read (in);
    }

    public void _write (final OutputStream out)
    {
	FSSheetHelper.write (out, value);
    }

    public TypeCode _type ()
    {
	return FSSheetHelper.type ();
    }

}
