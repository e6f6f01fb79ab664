/*
 * Box for one STextMatch used as a CORBA out or inout argument; _read decodes a new value and
 * _write encodes the current one through STextMatchHelper, which also supplies the TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class STextMatchHolder
    implements Streamable
{

    public STextMatch value;

    public STextMatchHolder()
    {
    }

    public STextMatchHolder(STextMatch initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = STextMatchHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        STextMatchHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return STextMatchHelper.type();
    }
}
