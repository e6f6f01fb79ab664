/*
 * Carries a KVPair[] property list through CORBA out and inout parameters as a Streamable.
 * Reading, writing and the TypeCode all come from PropertyList_tHelper, so the wire format is
 * defined there and this holder only keeps the current array in its public value field.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

/**
 * Holder for the IDL alias "PropertyList_t".
 */

public final class PropertyList_tHolder
    implements org.omg.CORBA.portable.Streamable
{

    //////////////////////////////////////////////////
    // Constructors
    //////////////////////////////////////////////////

    public PropertyList_tHolder ()
    {
        // empty
    }

    public PropertyList_tHolder (KVPair[] value)
    {
        this.value = value;
    }

    //////////////////////////////////////////////////
    // Attributes
    //////////////////////////////////////////////////

    public KVPair[] value;

    //////////////////////////////////////////////////
    // Public
    //////////////////////////////////////////////////

    public void _read (org.omg.CORBA.portable.InputStream is)
    {
        // Replaces value with a newly read array instead of filling the old one.
        this.value = PropertyList_tHelper.read (is);
    }

    public void _write (org.omg.CORBA.portable.OutputStream os)
    {
        PropertyList_tHelper.write (os, this.value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return PropertyList_tHelper.type ();
    }
}
