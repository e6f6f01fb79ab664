/*
 * Holds one ExportExistsException in a mutable field so it can be passed as an out or inout
 * parameter; _read, _write and _type all delegate to ExportExistsExceptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ExportExistsExceptionHolder implements Streamable {
    /**
     * Null until it is set through the constructor or _read.
     */
    public ExportExistsException value;

    public ExportExistsExceptionHolder() {
    }

    public ExportExistsExceptionHolder(ExportExistsException initial_) {
        value = initial_;
    }

    public void _read(InputStream in_) {
        value = ExportExistsExceptionHelper.read(in_);
    }

    public void _write(OutputStream out_) {
        ExportExistsExceptionHelper.write(out_, value);
    }

    public TypeCode _type() {
        return ExportExistsExceptionHelper.type();
    }
}
