/*
 * Wraps a mutable VMethodExtension array as a Streamable holder, handing marshaling and TypeCode
 * lookup to MethodExtensionList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MethodExtensionList_tHolder implements Streamable
{
    /**
     * Null until set by the constructor or by _read, which assigns a newly read array.
     */
    public VMethodExtension[] value;

    public MethodExtensionList_tHolder()
    {
    }

    public MethodExtensionList_tHolder(VMethodExtension[] initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = MethodExtensionList_tHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        MethodExtensionList_tHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return MethodExtensionList_tHelper.type();
    }
}
