/*
 * Streamable holder for one FSNode, letting it be used as a CORBA out or inout parameter; all
 * marshalling and the type code are delegated to FSNodeHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class FSNodeHolder implements org.omg.CORBA.portable.Streamable
{
    public FSNode value;

    public FSNodeHolder ()
    {
    }

    public FSNodeHolder (final FSNode initial)
    {
	value = initial;
    }

    public void _read (final InputStream in)
    {
	value = FSNodeHelper.read (in);
    }

    public void _write (final OutputStream out)
    {
	FSNodeHelper.write (out, value);
    }

    public TypeCode _type ()
    {
	return FSNodeHelper.type ();
    }

}
