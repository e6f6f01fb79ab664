/*
 * Wraps a Value[] list as a Streamable for CORBA out and inout parameters. ValueList_tHelper
 * supplies reading, writing and the TypeCode, and the current list lives in the public value
 * field.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

/**
 * Holder for the IDL alias "ValueList_t".
 */

public final class ValueList_tHolder
    implements org.omg.CORBA.portable.Streamable
{

    //////////////////////////////////////////////////
    // Constructors
    //////////////////////////////////////////////////

    public ValueList_tHolder ()
    {
        // empty
    }

    public ValueList_tHolder (Value[] value)
    {
        this.value = value;
    }

    //////////////////////////////////////////////////
    // Attributes
    //////////////////////////////////////////////////

    public Value[] value;

    //////////////////////////////////////////////////
    // Public
    //////////////////////////////////////////////////

    public void _read (org.omg.CORBA.portable.InputStream is)
    {
        // Reading replaces value with a new array sized by the count on the stream.
        this.value = ValueList_tHelper.read (is);
    }

    public void _write (org.omg.CORBA.portable.OutputStream os)
    {
        ValueList_tHelper.write (os, this.value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return ValueList_tHelper.type ();
    }
}
