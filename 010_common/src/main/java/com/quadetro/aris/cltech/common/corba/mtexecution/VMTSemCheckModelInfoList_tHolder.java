/*
 * Streamable holder that lets a VMTSemCheckModelInfo array travel as an out or in-out CORBA
 * parameter; _read replaces value with a newly read array, and _write and _type delegate to
 * VMTSemCheckModelInfoList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VMTSemCheckModelInfoList_tHolder implements Streamable
{
    public VMTSemCheckModelInfo value[];

    public VMTSemCheckModelInfoList_tHolder()
    {
    }

    public VMTSemCheckModelInfoList_tHolder(VMTSemCheckModelInfo[] value)
    {
        this.value = value;
    }

    public void _read(InputStream i)
    {
        value = VMTSemCheckModelInfoList_tHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        VMTSemCheckModelInfoList_tHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return VMTSemCheckModelInfoList_tHelper.type();
    }
}
