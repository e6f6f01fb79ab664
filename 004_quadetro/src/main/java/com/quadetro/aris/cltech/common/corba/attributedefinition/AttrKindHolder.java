/*
 * Streamable holder for one AttrKind, used where a CORBA call passes the kind out or in and out,
 * with stream work and TypeCode taken from AttrKindHelper.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AttrKindHolder implements org.omg.CORBA.portable.Streamable
{
    public AttrKind value;

    public AttrKindHolder()
    {
    }

    public AttrKindHolder(AttrKind initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream in)
    {
        value = AttrKindHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        // Writing while value is still null throws NullPointerException inside the helper.
        AttrKindHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return AttrKindHelper.type();
    }

}
