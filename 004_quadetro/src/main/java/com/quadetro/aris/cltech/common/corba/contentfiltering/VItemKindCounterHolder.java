/*
 * Wraps one VItemKindCounter in a public mutable value field, so it can be passed as a CORBA out
 * or inout parameter. _read, _write and _type all delegate to VItemKindCounterHelper.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VItemKindCounterHolder
    implements Streamable
{

    public VItemKindCounter value;

    public VItemKindCounterHolder()
    {
    }

    public VItemKindCounterHolder(VItemKindCounter initialValue)
    {
        value = initialValue;
    }

    /**
     * Replaces value with a newly read struct instead of updating the old one.
     */
    public void _read(InputStream i)
    {
        value = VItemKindCounterHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VItemKindCounterHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VItemKindCounterHelper.type();
    }
}
