/*
 * Wraps one VBOSavePointNode in a mutable holder for use as an out or inout CORBA argument. _read,
 * _write and _type all delegate to VBOSavePointNodeHelper, so its stream checks and cached type
 * code apply here unchanged.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * bocube/VBOSavePointNodeHolder.
 */
public final class VBOSavePointNodeHolder
    implements Streamable
{
    /**
     * Null until set by a constructor, by _read or directly; _write passes it to the helper as it
     * is.
     */
    public VBOSavePointNode value;

    public VBOSavePointNodeHolder()
    {
    }

    public VBOSavePointNodeHolder(VBOSavePointNode initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream istream)
    {
        value = VBOSavePointNodeHelper.read(istream);
    }

    public void _write(OutputStream ostream)
    {
        VBOSavePointNodeHelper.write(ostream, value);
    }

    public TypeCode _type()
    {
        return VBOSavePointNodeHelper.type();
    }
}
