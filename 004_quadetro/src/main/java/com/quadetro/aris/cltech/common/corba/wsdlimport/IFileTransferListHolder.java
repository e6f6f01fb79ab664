/*
 * Streamable holder for an IFileTransfer sequence, the standard Java mapping form for out and
 * inout parameters; reading, writing and the type code are all delegated to
 * IFileTransferListHelper.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IFileTransferListHolder implements Streamable
{
    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer[]
            value;

    public IFileTransferListHolder()
    {
    }

    public IFileTransferListHolder(final IFileTransfer[] initialValue)
    {
        value = initialValue;
    }

    @Override
    public void _read(
        final InputStream inStream)
    {
        value = IFileTransferListHelper.read(inStream);
    }

    @Override
    public void _write(
        final OutputStream outStream)
    {
        // value must be set before writing, because the helper reads its length; the default
        // constructor leaves it null.
        IFileTransferListHelper.write(outStream, value);
    }

    @Override
    public TypeCode _type()
    {
        return IFileTransferListHelper.type();
    }

}
