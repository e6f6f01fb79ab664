/*
 * Wraps a single Value union as a Streamable for CORBA out and inout parameters. It delegates
 * reading, writing and the TypeCode to ValueHelper and keeps the result in its public value field.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

/**
 * Holder for the IDL union "Value".
 */

public final class ValueHolder
    implements org.omg.CORBA.portable.Streamable
{

    //////////////////////////////////////////////////
    // Constructors
    //////////////////////////////////////////////////

    public ValueHolder ()
    {
        // empty
    }

    public ValueHolder (Value value)
    {
        this.value = value;
    }

    //////////////////////////////////////////////////
    // Attributes
    //////////////////////////////////////////////////

    public Value value;

    //////////////////////////////////////////////////
    // Public
    //////////////////////////////////////////////////

    public void _read (org.omg.CORBA.portable.InputStream is)
    {
        this.value = ValueHelper.read (is);
    }

    public void _write (org.omg.CORBA.portable.OutputStream os)
    {
        // value must be a Value with a branch or default set, since ValueHelper.write asks for its
        // discriminator first.
        ValueHelper.write (os, this.value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return ValueHelper.type ();
    }
}
