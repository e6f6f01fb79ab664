/*
 * Holds a CoProfile array as a Streamable for CORBA out and inout parameters, passing _read,
 * _write and _type to CoProfileListHelper so the stream format and TypeCode match that helper.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoProfileListHolder implements Streamable
{
    public CoProfile value[];

    public CoProfileListHolder()
    {
    }

    public CoProfileListHolder(CoProfile[] initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream in)
    {
        value = CoProfileListHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        CoProfileListHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return CoProfileListHelper.type();
    }

}
