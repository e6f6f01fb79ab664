/*
 * Holds a ValuePair array in a public field for CORBA Streamable marshalling, and passes reads,
 * writes and the TypeCode lookup to ValuePairList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ValuePairList_tHolder implements Streamable
{
    public ValuePair value[];

    public ValuePairList_tHolder()
    {
    }

    public ValuePairList_tHolder(ValuePair value[])
    {
        this.value = value;
    }

    public void _read(InputStream input)
    {
        // A new array replaces the old one, sized by the count read first from the stream.
        value = ValuePairList_tHelper.read(input);
    }

    public void _write(OutputStream output)
    {
        ValuePairList_tHelper.write(output, value);
    }

    public TypeCode _type()
    {
        return ValuePairList_tHelper.type();
    }
}
