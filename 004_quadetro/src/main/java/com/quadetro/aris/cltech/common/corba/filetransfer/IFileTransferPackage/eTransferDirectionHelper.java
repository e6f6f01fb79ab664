/*
 * Marshals eTransferDirection values to and from ORB streams and Any values. write sends the
 * constant's integer as a ulong, and read turns it back through from_int. insert and extract wrap
 * these around an Any, and type lazily builds the enum TypeCode that both Any methods check.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eTransferDirectionHelper {
    private static TypeCode _type = null;

    public static void insert(Any a, eTransferDirection that) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static eTransferDirection extract(Any a) {
        if (a.type().equivalent(type())) {
            return read(a.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (_type == null) {
            ORB orb = ORB.init();
            // Member names follow the integer order, PULL at index 0 and PUSH at 1, matching _PULL
            // and _PUSH.
            String[] ids =
                new String[] { "PULL",
                    "PUSH", };

            _type =
                orb.create_enum_tc(eTransferDirectionHelper.id(), "eTransferDirection", ids);
        }
        return _type;
    }

    public static String id() {
        return "IDL:filetransfer/IFileTransfer/eTransferDirection:1.0";
    }

    public static eTransferDirection read(InputStream istream) {
        // A received value such as 2 makes from_int throw BAD_PARAM.
        return eTransferDirection.from_int(istream.read_ulong());
    }

    public static void write(OutputStream ostream, eTransferDirection value) {
        ostream.write_ulong(value.value());
    }
}
