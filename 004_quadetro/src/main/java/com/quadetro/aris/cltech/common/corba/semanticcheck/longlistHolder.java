/*
 * Mutable Streamable holder for an int array carrying the IDL longlist. It uses longlistHelper for
 * reading, writing and its type code.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class longlistHolder
    implements Streamable
{

    public int value[];

    public longlistHolder()
    {
    }

    public longlistHolder(int values[])
    {
        value = values;
    }

    public void _read(InputStream inputstream)
    {
        // Replaces value with a new array sized by the length read from the stream.
        value = longlistHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        longlistHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return longlistHelper.type();
    }
}
