/*
 * Marshals the stringlist alias, a String array sent as an unbounded CORBA sequence of narrow
 * strings. write emits a ulong count and then each element with write_string, and read mirrors
 * that order. insert and extract route the same encoding through an Any tagged with the cached
 * type code from type().
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

/**
 *	Generated from IDL definition of alias "stringlist"
 */

public final class stringlistHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any a, String[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,that);
        a.read_value(out.create_input_stream(),type());
    }

    public static String[] extract(org.omg.CORBA.Any a)
    {
        // An Any holding any other type is rejected with BAD_OPERATION before its stream is read.
        if(!a.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(a.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_alias_tc(id(),"stringlist",
                orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string)));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:reportadapter/stringlist:1.0";
    }

    public static String[] read(org.omg.CORBA.portable.InputStream in)
    {
        int len = in.read_ulong();
        String that[] = new String[len];
        // Elements come back in the order written, one read_string per counted slot.
        for(int i = 0; i < len; i++)
            that[i] = in.read_string();
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, String[] that)
    {
        int len = that.length;
        out.write_ulong(len);
        for(int i = 0; i < len; i++)
            out.write_string(that[i]);
    }
}
