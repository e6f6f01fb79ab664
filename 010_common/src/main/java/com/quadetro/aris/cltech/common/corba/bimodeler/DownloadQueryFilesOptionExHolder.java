/*
 * Streamable holder that carries a DownloadQueryFilesOptionEx as an out or inout CORBA parameter.
 * _read, _write and _type all delegate to DownloadQueryFilesOptionExHelper, so the holder's wire
 * layout and TypeCode are exactly the helper's. The no-argument constructor leaves value null
 * until _read or the caller sets it.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DownloadQueryFilesOptionExHolder
    implements Streamable
{
    public DownloadQueryFilesOptionEx value;

    public DownloadQueryFilesOptionExHolder() {
        value = null;
    }

    public DownloadQueryFilesOptionExHolder( DownloadQueryFilesOptionEx value) {
        this.value = value;
    }

    public void _read( InputStream in ) {
        value = DownloadQueryFilesOptionExHelper.read( in );
    }

    public void _write( OutputStream out ) {
        DownloadQueryFilesOptionExHelper.write( out, value );
    }

    public TypeCode _type() {
        return DownloadQueryFilesOptionExHelper.type();
    }
}
