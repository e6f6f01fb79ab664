/*
 * Carries a String[] for stringList out and inout parameters, leaving the streaming and the
 * TypeCode to stringListHelper.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class stringListHolder
    implements Streamable
{

    public String value[];

    public stringListHolder()
    {
    }

    public stringListHolder(String _value[])
    {
        value = _value;
    }

    public void _read(InputStream i)
    {
        // Replaces value with the array read from the stream.
        value = stringListHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        stringListHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return stringListHelper.type();
    }
}
