/*
 * Marshals the octetlist alias, a byte array sent as an unbounded CORBA octet sequence. write and
 * read frame it as a ulong count followed by the raw octets. insert and extract wrap that same
 * encoding in an Any tagged with the type code from type(), and id gives the repository ID that
 * type code carries.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

/**
 *	Generated from IDL definition of alias "octetlist"
 */

public final class octetlistHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any a, byte[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,that);
        a.read_value(out.create_input_stream(),type());
    }

    public static byte[] extract(org.omg.CORBA.Any a)
    {
        if(!a.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(a.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_alias_tc(id(),"octetlist",
                orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:reportadapter/octetlist:1.0";
    }

    public static byte[] read(org.omg.CORBA.portable.InputStream in)
    {
        // The count comes first, so a three-byte array travels as the ulong 3 followed by three
        // octets, which is exactly what write produces.
        int len = in.read_ulong();
        byte that[] = new byte[len];
        in.read_octet_array(that,0,len);
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, byte[] that)
    {
        int len = that.length;
        out.write_ulong(len);
        out.write_octet_array(that,0,len);
    }
}
