/*
 * Wraps a VDMSPropertyDef in a mutable Streamable so it can carry a value out of or into a CORBA
 * call, delegating stream reading, stream writing and the TypeCode to VDMSPropertyDefHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : VDMSPropertyDef
 *  
 */
public final class VDMSPropertyDefHolder implements Streamable
{
    public VDMSPropertyDef value;

    public VDMSPropertyDefHolder()
    {
    }

    public VDMSPropertyDefHolder(VDMSPropertyDef initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        // Replaces value with a newly read struct; any previous value is dropped.
        value = VDMSPropertyDefHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        // value goes straight to the helper, which reads its fields, so it must be set before
        // writing.
        VDMSPropertyDefHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VDMSPropertyDefHelper.type();
    }
}
