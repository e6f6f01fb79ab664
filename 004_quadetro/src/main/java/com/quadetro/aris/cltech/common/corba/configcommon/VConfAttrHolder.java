/*
 * Carries one VConfAttr through CORBA out and inout parameters, passing reads, writes and the type
 * lookup to VConfAttrHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VConfAttrHolder implements Streamable
{

    public VConfAttrHolder()
    {
    }

    public VConfAttrHolder(VConfAttr initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream in)
    {
        value = VConfAttrHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        VConfAttrHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return VConfAttrHelper.type();
    }

    /**
     * Null after the no-argument constructor until it is set or filled by _read.
     */
    public VConfAttr value;
}
