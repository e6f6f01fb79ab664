/*
 * Streamable holder that lets a String[] travel as a solar/StringList out or inout CORBA
 * parameter; reading, writing and the type code are all delegated to StringListHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.TypeCode;

public final class StringListHolder
        implements org.omg.CORBA.portable.Streamable
{
    public String[] value;

    public StringListHolder()
    {
    }

    public StringListHolder(String[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = StringListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        StringListHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return StringListHelper.type();
    }
}
