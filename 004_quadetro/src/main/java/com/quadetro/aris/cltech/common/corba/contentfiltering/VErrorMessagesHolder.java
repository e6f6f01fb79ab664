/*
 * Wraps one VErrorMessages in a public mutable value field, so it can be passed as a CORBA out or
 * inout parameter. _read, _write and _type all delegate to VErrorMessagesHelper.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VErrorMessagesHolder
    implements Streamable
{

    public VErrorMessages value;

    public VErrorMessagesHolder()
    {
    }

    public VErrorMessagesHolder(VErrorMessages initialValue)
    {
        value = initialValue;
    }

    /**
     * Replaces value with a newly read struct instead of filling the old object.
     */
    public void _read(InputStream i)
    {
        value = VErrorMessagesHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VErrorMessagesHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VErrorMessagesHelper.type();
    }
}
