/*
 * Carries one VConfAttrPort through CORBA out and inout parameters, passing reads, writes and the
 * TypeCode lookup to VConfAttrPortHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VConfAttrPortHolder implements Streamable
{

    public VConfAttrPortHolder()
    {
    }

    public VConfAttrPortHolder(VConfAttrPort initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream in)
    {
        value = VConfAttrPortHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        VConfAttrPortHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return VConfAttrPortHelper.type();
    }

    /**
     * Null after the no-argument constructor until it is set directly or filled by _read.
     */
    public VConfAttrPort value;
}
