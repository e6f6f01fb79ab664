/*
 * Streamable holder for an IReportClient reference, used for out and inout parameters; _read,
 * _write and _type all delegate to IReportClientHelper, and value starts null with the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import org.omg.CORBA.TypeCode;

public final class IReportClientHolder implements org.omg.CORBA.portable.Streamable {
    public IReportClient value;

    public IReportClientHolder() {
    }

    public IReportClientHolder(IReportClient initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = IReportClientHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        IReportClientHelper.write(output, value);
    }

    public TypeCode _type() {
        return IReportClientHelper.type();
    }
}
