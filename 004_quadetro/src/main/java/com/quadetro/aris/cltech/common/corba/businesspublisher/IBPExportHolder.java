/*
 * Holds one IBPExport reference in a public mutable field so it can serve as an out or inout
 * parameter; _read, _write and _type each delegate to IBPExportHelper.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IBPExportHolder implements Streamable {
    public IBPExport value;

    public IBPExportHolder() {
    }

    public IBPExportHolder(IBPExport initial_) {
        value = initial_;
    }

    public void _read(InputStream in_) {
        value = IBPExportHelper.read(in_);
    }

    public void _write(OutputStream out_) {
        IBPExportHelper.write(out_, value);
    }

    public TypeCode _type() {
        return IBPExportHelper.type();
    }
}
