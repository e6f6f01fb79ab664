/*
 * Marshals a byte[] as the CORBA alias BLOB_t, an unbounded octet sequence. write sends a ulong
 * length and then the bytes in one bulk call, and read rebuilds the array from that layout. insert
 * and extract wrap the same encoding in an Any tagged with the TypeCode that type() builds once
 * and caches.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;

final public class BLOB_tHelper
{
    /**
     * Cached TypeCode, filled on the first type() call.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, byte[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static byte[] extract(org.omg.CORBA.Any any)
    {
        // Only an Any whose TypeCode is equivalent to BLOB_t is decoded. Any other Any throws
        // BAD_OPERATION.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Octet is the CORBA 8-bit type that maps to Java byte, and bound 0 leaves the length
            // unlimited.
            typeCode_ = orb.create_alias_tc(id(), "BLOB_t", orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/BLOB_t:1.0";
    }

    public static byte[] read(org.omg.CORBA.portable.InputStream in)
    {
        int len = in.read_ulong();
        byte[] default_array = new byte[len];
        // Fills all len bytes in one bulk read after sizing the array from the count.
        in.read_octet_array(default_array, 0, len);
        return default_array;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, byte[] that)
    {
        int len = that.length;
        // A null array throws NullPointerException on that.length. For example, {1, 2, 3} is sent
        // as length 3 followed by the three octets.
        out.write_ulong(len);
        out.write_octet_array(that, 0, len);
    }
}
