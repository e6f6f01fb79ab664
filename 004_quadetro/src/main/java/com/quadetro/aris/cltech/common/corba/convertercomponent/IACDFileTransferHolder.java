/*
 * Wraps an IACDFileTransfer reference in a mutable value field so it can serve as an out or inout
 * parameter; _read, _write and _type delegate to IACDFileTransferHelper.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder-Klasse für Interface convertercomponent/IACDFileTransfer
 */
public final class IACDFileTransferHolder
    implements
        Streamable
{

    /**
     * Null until set by a constructor or by _read.
     */
    public IACDFileTransfer value;

    public IACDFileTransferHolder()
    {
    }

    public IACDFileTransferHolder(final IACDFileTransfer initialValue)
    {
        value = initialValue;
    }

    public void _read(final InputStream istream)
    {
        value = IACDFileTransferHelper.read(istream);
    }

    public void _write(final OutputStream ostream)
    {
        IACDFileTransferHelper.write(ostream, value);
    }

    public TypeCode _type()
    {
        return IACDFileTransferHelper.type();
    }
}
