/*
 * Marshals a file chunk, an unbounded CORBA sequence of octets held as a Java byte array, to and
 * from ORB streams and Any values. write and read define the wire form. insert and extract wrap
 * them around an Any. type lazily builds the shared TypeCode that both insert and extract check
 * against.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class FileChunk_tHelper {
    /**
     * Cached alias TypeCode, built on the first type() call and reused on every later call.
     */
    private static TypeCode _type = null;

    public static void insert(Any a, byte that[]) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static byte[] extract(Any a) {
        if (a.type().equivalent(type())) {
            return read(a.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (_type == null) {
            ORB orb = ORB.init();
            _type = orb.create_alias_tc(FileChunk_tHelper.id(), "FileChunk_t", 
                orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_octet)));
        }
        return _type;
    }

    public static String id() {
        return "IDL:filetransfer/IFileTransfer/FileChunk_t:1.0";
    }

    public static byte[] read(InputStream istream) {
        // The length prefix comes first, so a chunk {7, 8, 9} is carried as ulong 3 followed by
        // three octets.
        int __length = istream.read_ulong();
        byte __result[] = new byte[__length];
        istream.read_octet_array(__result, 0, __length);
        return __result;
    }

    public static void write(OutputStream ostream, byte[] __send) {
        int __length = __send.length;
        ostream.write_ulong(__length);
        ostream.write_octet_array(__send, 0, __length);
    }
}
