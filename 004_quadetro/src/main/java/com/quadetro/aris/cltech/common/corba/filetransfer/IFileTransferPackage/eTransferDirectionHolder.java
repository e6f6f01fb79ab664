/*
 * Streamable holder for one eTransferDirection, used where a CORBA call passes a direction as an
 * out or inout parameter; _read, _write and _type delegate to eTransferDirectionHelper, so the
 * direction is marshalled as its integer.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class eTransferDirectionHolder implements Streamable {
    public eTransferDirection value;

    public eTransferDirectionHolder() {
    }

    public eTransferDirectionHolder(eTransferDirection initial) {
        value = initial;
    }

    public void _read(InputStream istream) {
        value = eTransferDirectionHelper.read(istream);
    }

    public void _write(OutputStream ostream) {
        eTransferDirectionHelper.write(ostream, value);
    }

    public TypeCode _type() {
        return eTransferDirectionHelper.type();
    }
}
