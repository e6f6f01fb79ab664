/*
 * Streamable holder that carries one IProgressResultsFileTransfer reference in its public value
 * field for out and inout parameters; reading, writing and the TypeCode all come from
 * IProgressResultsFileTransferHelper.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IProgressResultsFileTransferHolder implements Streamable
{

    public IProgressResultsFileTransferHolder()
    {
    }

    public IProgressResultsFileTransferHolder(IProgressResultsFileTransfer iprogressresultsfiletransfer)
    {
        value = iprogressresultsfiletransfer;
    }

    /**
     * Replaces value with the reference read from the stream, which may be null.
     */
    public void _read(InputStream inputstream)
    {
        value = IProgressResultsFileTransferHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        IProgressResultsFileTransferHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return IProgressResultsFileTransferHelper.type();
    }

    public IProgressResultsFileTransfer value;
}
