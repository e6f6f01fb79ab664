/*
 * Wraps a VDMSProvider in a mutable Streamable for passing the struct out of or into a CORBA call,
 * delegating stream reading, stream writing and the TypeCode to VDMSProviderHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : VDMSProvider
 *  
 */
public final class VDMSProviderHolder implements Streamable
{
    public VDMSProvider value;

    public VDMSProviderHolder()
    {
    }

    public VDMSProviderHolder(VDMSProvider initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        // Replaces value with a newly decoded struct; the previous reference is dropped.
        value = VDMSProviderHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        // VDMSProviderHelper.write reads value's fields directly, so value must be assigned before
        // this is called.
        VDMSProviderHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VDMSProviderHelper.type();
    }
}
