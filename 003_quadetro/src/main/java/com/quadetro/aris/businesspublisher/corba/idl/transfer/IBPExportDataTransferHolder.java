/*
 * Mutable Streamable container for an export-data-transfer reference, for CORBA out or inout
 * parameters. Its read, write and type methods all delegate to IBPExportDataTransferHelper, and
 * value stays null after the no-argument constructor.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IBPExportDataTransferHolder
    implements Streamable
{

    public IBPExportDataTransfer value;

    public IBPExportDataTransferHolder()
    {
    }

    public IBPExportDataTransferHolder(IBPExportDataTransfer initial)
    {
        value = initial;
    }

    public void _read(InputStream istream)
    {
        value = IBPExportDataTransferHelper.read(istream);
    }

    public void _write(OutputStream ostream)
    {
        IBPExportDataTransferHelper.write(ostream, value);
    }

    public TypeCode _type()
    {
        return IBPExportDataTransferHelper.type();
    }
}
