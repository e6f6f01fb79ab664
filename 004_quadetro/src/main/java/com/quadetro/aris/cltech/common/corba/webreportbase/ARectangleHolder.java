/*
 * Holds one ARectangle in the public value field as a CORBA Streamable, leaving all stream work
 * and the TypeCode to ARectangleHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class ARectangleHolder 
	implements org.omg.CORBA.portable.Streamable
{
    public com.quadetro.aris.cltech.common.corba.webreportbase.ARectangle value;

    public ARectangleHolder () { }

    public ARectangleHolder (com.quadetro.aris.cltech.common.corba.webreportbase.ARectangle value) {
        this.value = value;
    }

    /**
     * Replaces value with a rectangle read from the stream.
     */
    @Override public void _read (final org.omg.CORBA.portable.InputStream in) {
        value = ARectangleHelper.read(in);
    }

    @Override public void _write (final org.omg.CORBA.portable.OutputStream out) {
        ARectangleHelper.write(out, value);
    }

    @Override public org.omg.CORBA.TypeCode _type () { 
    	return ARectangleHelper.type();
    }
}
