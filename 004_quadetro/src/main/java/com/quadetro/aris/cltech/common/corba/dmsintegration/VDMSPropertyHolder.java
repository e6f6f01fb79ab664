/*
 * Wraps a VDMSProperty in a mutable Streamable for passing the struct out of or into a CORBA call,
 * delegating stream reading, stream writing and the TypeCode to VDMSPropertyHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : VDMSProperty
 *  
 */
public final class VDMSPropertyHolder implements Streamable
{
    public VDMSProperty value;

    public VDMSPropertyHolder()
    {
    }

    public VDMSPropertyHolder(VDMSProperty initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        // Overwrites value with a newly decoded struct.
        value = VDMSPropertyHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        // VDMSPropertyHelper.write reads value's fields directly, so value must not be null here.
        VDMSPropertyHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VDMSPropertyHelper.type();
    }
}
