/*
 * Converts FileChunk_t values, which are plain byte arrays, between Java and CORBA encodings.
 * write and read frame the bytes as a ulong count followed by that many octets. insert and extract
 * route the same framing through an Any that is tagged with the alias TypeCode from type().
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent.IACDFileTransferPackage;

import org.omg.CORBA.BAD_OPERATION;

public final class FileChunk_tHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any a, byte[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        org.omg.CORBA.TypeCode _tcOf_that = type();
        write(out, that);
        a.read_value(out.create_input_stream(), _tcOf_that);
    }

    public static byte[] extract(org.omg.CORBA.Any a)
    {
        // extract reads only when the Any's TypeCode is equivalent to the FileChunk_t alias, and
        // any other content raises BAD_OPERATION.
        if(a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The alias TypeCode is built on the first call and cached in _type, and the sequence
        // bound of 0 makes it unbounded.
        if(_type == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            _type = orb.create_alias_tc(id(), "FileChunk_t", orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:convertercomponent/IACDFileTransfer/FileChunk_t:1.0";
    }

    public static byte[] read(org.omg.CORBA.portable.InputStream in)
    {
        // The count read first sizes the array, so a count of 4 yields a 4-byte array filled by
        // one octet-array read.
        int len = in.read_ulong();
        byte that[] = new byte[len];
        in.read_octet_array(that, 0, len);
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, byte that[])
    {
        int len = that.length;
        out.write_ulong(len);
        out.write_octet_array(that, 0, len);
    }
}
