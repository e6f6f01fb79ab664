/*
 * Carries a VSOID array for CORBA out and inout parameters of type OIDList_t, marshalling it
 * through OIDList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class OIDList_tHolder implements Streamable
{

    public VSOID value[];

    public OIDList_tHolder()
    {
    }

    public OIDList_tHolder(VSOID initialValue[])
    {
        value = initialValue;
    }

    public void _read(InputStream istream)
    {
        // The array read from the stream replaces value entirely; its length is the count read
        // first.
        value = OIDList_tHelper.read(istream);
    }

    public void _write(OutputStream ostream)
    {
        OIDList_tHelper.write(ostream, value);
    }

    @Override
	public TypeCode _type()
    {
        return OIDList_tHelper.type();
    }
}
