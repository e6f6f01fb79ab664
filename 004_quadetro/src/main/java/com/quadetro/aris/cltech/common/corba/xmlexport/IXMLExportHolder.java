/*
 * Streamable holder for one IXMLExport reference, the form CORBA uses for out and inout
 * parameters; reading, writing and the type code are all delegated to IXMLExportHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IXMLExportHolder implements Streamable {
    public IXMLExport value;

    public IXMLExportHolder() {
    }

    public IXMLExportHolder(IXMLExport initialValue) {
        value = initialValue;
    }

    public void _read(InputStream istream) {
        value = IXMLExportHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        IXMLExportHelper.write(ostream, value);
    }

    public TypeCode _type() {
        return IXMLExportHelper.type();
    }
}
