/*
 * Wraps one IFileTransfer reference in a Streamable slot so CORBA can fill or send it as an out or
 * inout parameter; _read, _write and _type all defer to IFileTransferHelper.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IFileTransferHolder
    implements Streamable
{
    public IFileTransfer value;

    public IFileTransferHolder()
    {
    }

    public IFileTransferHolder(IFileTransfer initial)
    {
        value = initial;
    }

    public void _read(InputStream i)
    {
        value = IFileTransferHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        IFileTransferHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return IFileTransferHelper.type();
    }

}
