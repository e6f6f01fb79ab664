/*
 * Streamable holder that carries a VBOUserType through out and inout parameters, handing _read,
 * _write and _type off to VBOUserTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOUserTypeHolder
    implements Streamable
{

    public VBOUserTypeHolder()
    {
    }

    public VBOUserTypeHolder(VBOUserType value)
    {
        this.value = value;
    }

    public void _read(InputStream i)
    {
        value = VBOUserTypeHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VBOUserTypeHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VBOUserTypeHelper.type();
    }

    /**
     * Replaced by _read and written by _write; it may hold null.
     */
    public VBOUserType value;
}
