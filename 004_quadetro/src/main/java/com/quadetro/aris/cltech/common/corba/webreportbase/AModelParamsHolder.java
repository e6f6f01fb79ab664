/*
 * Wraps one AModelParams in the mutable value field so it can serve as a CORBA Streamable, passing
 * all reading, writing and typing to AModelParamsHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class AModelParamsHolder 
	implements org.omg.CORBA.portable.Streamable
{
    public com.quadetro.aris.cltech.common.corba.webreportbase.AModelParams value;

    public AModelParamsHolder () { }

    public AModelParamsHolder (com.quadetro.aris.cltech.common.corba.webreportbase.AModelParams value) {
        this.value = value;
    }

    /**
     * Replaces value with a new object read from the stream.
     */
    @Override public void _read (final org.omg.CORBA.portable.InputStream in) {
        value = AModelParamsHelper.read(in);
    }

    @Override public void _write (final org.omg.CORBA.portable.OutputStream out) {
        AModelParamsHelper.write(out, value);
    }

    @Override public org.omg.CORBA.TypeCode _type () { 
    	return AModelParamsHelper.type();
    }
}
