/*
 * Streamable wrapper holding one SContentOptions for use as an out or inout parameter; _read,
 * _write and _type delegate to SContentOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SContentOptionsHolder
	implements Streamable
{

    public SContentOptions value;

    public SContentOptionsHolder()
    {
    }

    public SContentOptionsHolder(SContentOptions initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream in)
    {
        // Replaces value with a newly read struct instead of updating the existing one.
        value = SContentOptionsHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        SContentOptionsHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return SContentOptionsHelper.type();
    }
}
