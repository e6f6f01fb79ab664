/*
 * Wraps one ValuePair in a public mutable field for the CORBA Streamable contract, and passes
 * every stream read, write and TypeCode lookup to ValuePairHelper.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ValuePairHolder implements Streamable
{
    public ValuePair value;

    public ValuePairHolder()
    {
    }

    public ValuePairHolder(ValuePair value)
    {
        this.value = value;
    }

    public void _read(InputStream input)
    {
        // Replaces any previous value with the one decoded from the stream.
        value = ValuePairHelper.read(input);
    }

    public void _write(OutputStream output)
    {
        ValuePairHelper.write(output, value);
    }

    public TypeCode _type()
    {
        return ValuePairHelper.type();
    }
}
