/*
 * Wraps a string list in a Streamable so it can be passed as an out or inout argument; _read,
 * _write and _type all delegate to MethodConfigurationListHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar.ISolarPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MethodConfigurationListHolder implements Streamable
{
    public String value[];

    public MethodConfigurationListHolder()
    {
        value = null;
    }

    public MethodConfigurationListHolder(String list[])
    {
        value = null;
        value = list;
    }

    public void _read(InputStream inputstream)
    {
        value = MethodConfigurationListHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        // A null value fails here because write reads list.length.
        MethodConfigurationListHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return MethodConfigurationListHelper.type();
    }
}
