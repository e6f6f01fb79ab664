/*
 * Streamable holder that lets one VMTSemCheckResult travel as an out or in-out CORBA parameter;
 * _read overwrites value with a newly read struct, and _write and _type delegate to
 * VMTSemCheckResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VMTSemCheckResultHolder implements Streamable
{
    public VMTSemCheckResult value;

    public VMTSemCheckResultHolder()
    {
    }

    public VMTSemCheckResultHolder(VMTSemCheckResult value)
    {
        this.value = value;
    }

    public void _read(InputStream i)
    {
        value = VMTSemCheckResultHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VMTSemCheckResultHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VMTSemCheckResultHelper.type();
    }
}
