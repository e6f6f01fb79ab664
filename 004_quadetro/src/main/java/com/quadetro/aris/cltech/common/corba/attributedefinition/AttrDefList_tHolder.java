/*
 * Wraps an attribute-definition array as a Streamable so it can serve as a CORBA out or inout
 * argument, with all stream work and the TypeCode taken from AttrDefList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AttrDefList_tHolder implements org.omg.CORBA.portable.Streamable
{
    public SAttributeDefinition[] value;

    public AttrDefList_tHolder()
    {
    }

    public AttrDefList_tHolder(SAttributeDefinition[] initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream in)
    {
        // Replaces value with a freshly read array rather than filling the old one.
        value = AttrDefList_tHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        AttrDefList_tHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return AttrDefList_tHelper.type();
    }

}
