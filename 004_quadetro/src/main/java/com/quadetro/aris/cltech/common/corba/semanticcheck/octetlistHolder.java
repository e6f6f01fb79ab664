/*
 * Mutable Streamable holder for a byte array carrying the IDL octetlist. It delegates reading,
 * writing and its type code to octetlistHelper.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class octetlistHolder
    implements Streamable
{

    public byte value[];

    public octetlistHolder()
    {
    }

    public octetlistHolder(byte bytes[])
    {
        value = bytes;
    }

    public void _read(InputStream inputstream)
    {
        value = octetlistHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        // value must be non-null here, since the helper reads its length.
        octetlistHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return octetlistHelper.type();
    }
}
