/*
 * Streamable holder for one HandshakeResultValues object reference; reading, writing and the
 * TypeCode all come from HandshakeResultValuesHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class HandshakeResultValuesHolder implements Streamable
{

// ---------------------------------------------------------------------
// public attributes
// ---------------------------------------------------------------------
    /**
     * The attribute represents an instance of the type HandshakeResultValues.
     */
    public HandshakeResultValues value;

// --- constructors -------------------------------------------------

    public HandshakeResultValuesHolder()
    {
    }

    public HandshakeResultValuesHolder( HandshakeResultValues value )
    {
        this.value = value;
    }

// --- org.omg.CORBA.portable.Streamable -----------------------------

    public void _read( InputStream istream )
    {
        // A nil reference on the stream sets value to null; a reference that is not already a
        // HandshakeResultValues is wrapped in a new stub that shares its delegate.
        value = HandshakeResultValuesHelper.read( istream );
    }

    public void _write( OutputStream ostream )
    {
        // Writes the object reference itself, not the remote object's state; a null value is
        // passed straight through to write_Object.
        HandshakeResultValuesHelper.write( ostream, value );
    }

    public TypeCode _type()
    {
        return HandshakeResultValuesHelper.type();
    }
}
