/*
 * Streamable holder that carries a DownloadQueryFilesOption as an out or inout CORBA parameter.
 * Reading, writing and the TypeCode all come from DownloadQueryFilesOptionHelper, so the holder's
 * wire layout matches that helper. The no-argument constructor leaves value null until _read or
 * the caller fills it.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DownloadQueryFilesOptionHolder
    implements Streamable
{
    public DownloadQueryFilesOption value;

    public DownloadQueryFilesOptionHolder() {
        value = null;
    }

    public DownloadQueryFilesOptionHolder( DownloadQueryFilesOption value) {
        this.value = value;
    }

    public void _read( InputStream in ) {
        value = DownloadQueryFilesOptionHelper.read( in );
    }

    public void _write( OutputStream out ) {
        DownloadQueryFilesOptionHelper.write( out, value );
    }

    public TypeCode _type() {
        return DownloadQueryFilesOptionHelper.type();
    }
}
