/*
 * Streamable holder for one CORBA-side HandshakeResult; reading, writing and the TypeCode are all
 * delegated to HandshakeResultHelper, so the field order on the stream is defined there and
 * nowhere here.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class HandshakeResultHolder implements Streamable
{

// ---------------------------------------------------------------------
// public attributes
// ---------------------------------------------------------------------
    /**
     * The attribute represents an instance of the type HandshakeResult.
     */
    public HandshakeResult value;

// --- constructors -------------------------------------------------

    public HandshakeResultHolder()
    {
    }

    public HandshakeResultHolder( HandshakeResult value )
    {
        this.value = value;
    }

// --- org.omg.CORBA.portable.Streamable -----------------------------

    public void _read( InputStream istream )
    {
        // Replaces value with a freshly built struct instead of filling in the existing one.
        value = HandshakeResultHelper.read( istream );
    }

    public void _write( OutputStream ostream )
    {
        // value must not be null here, because the helper reads its fields directly.
        HandshakeResultHelper.write( ostream, value );
    }

    public TypeCode _type()
    {
        return HandshakeResultHelper.type();
    }
}
