/*
 * Streamable holder that lets one VMTSemCheckModelInfo travel as an out or in-out CORBA parameter;
 * _read, _write and _type all delegate to VMTSemCheckModelInfoHelper, so the value follows the
 * helper's field order.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VMTSemCheckModelInfoHolder implements Streamable
{
    /**
     * Stays null until it is set directly or filled by _read.
     */
    public VMTSemCheckModelInfo value;

    public VMTSemCheckModelInfoHolder()
    {
    }

    public VMTSemCheckModelInfoHolder(VMTSemCheckModelInfo value)
    {
        this.value = value;
    }

    public void _read(InputStream i)
    {
        value = VMTSemCheckModelInfoHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VMTSemCheckModelInfoHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VMTSemCheckModelInfoHelper.type();
    }
}
