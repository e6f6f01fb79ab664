/*
 * Streamable box around one VItemKindCounter for use as a CORBA out or inout parameter; _read
 * replaces value with a new instance, and _read, _write and _type all delegate to
 * VItemKindCounterHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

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

    public VItemKindCounterHolder(VItemKindCounter value)
    {
        this.value = value;
    }

    public void _read(InputStream istream)
    {
        value = VItemKindCounterHelper.read(istream);
    }

    public void _write(OutputStream ostream)
    {
        VItemKindCounterHelper.write(ostream, value);
    }

    public TypeCode _type()
    {
        return VItemKindCounterHelper.type();
    }

}
