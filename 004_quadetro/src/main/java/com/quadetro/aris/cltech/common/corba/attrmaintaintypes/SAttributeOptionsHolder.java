/*
 * Streamable wrapper holding one SAttributeOptions for use as an out or inout parameter; _read,
 * _write and _type all delegate to SAttributeOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SAttributeOptionsHolder
	implements Streamable
{

    public SAttributeOptions value;

    public SAttributeOptionsHolder()
    {
    }

    public SAttributeOptionsHolder(SAttributeOptions initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream in)
    {
        // Replaces value with a newly read struct rather than filling the existing one.
        value = SAttributeOptionsHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        SAttributeOptionsHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return SAttributeOptionsHelper.type();
    }
}
