/*
 * Carries an int[] for longList out and inout parameters, leaving the streaming and the TypeCode
 * to longListHelper.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class longListHolder
    implements Streamable
{

    public int value[];

    public longListHolder()
    {
    }

    public longListHolder(int _value[])
    {
        value = _value;
    }

    public void _read(InputStream i)
    {
        // Replaces value with a newly read array instead of filling the old one.
        value = longListHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        longListHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return longListHelper.type();
    }
}
