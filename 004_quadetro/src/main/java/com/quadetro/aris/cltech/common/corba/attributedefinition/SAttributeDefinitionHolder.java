/*
 * Streamable holder for one SAttributeDefinition, for CORBA out and inout arguments, with stream
 * reads, writes and the TypeCode all going through SAttributeDefinitionHelper.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SAttributeDefinitionHolder implements org.omg.CORBA.portable.Streamable
{
    public SAttributeDefinition value;

    public SAttributeDefinitionHolder()
    {
    }

    public SAttributeDefinitionHolder(SAttributeDefinition initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream in)
    {
        // Replaces value with a new object built from the stream, dropping the previous one.
        value = SAttributeDefinitionHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        SAttributeDefinitionHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return SAttributeDefinitionHelper.type();
    }

}
