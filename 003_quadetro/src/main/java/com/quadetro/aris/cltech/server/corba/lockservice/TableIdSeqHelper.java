/*
 * Marshals TableIdSeq, an IDL alias for an unbounded sequence of long, as a Java `int[]`. On the
 * wire, the element count is written as a ulong, followed by the elements. `insert` and `extract`
 * move values in and out of an `Any`, using a TypeCode that is built on first use and cached.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class TableIdSeqHelper
{
    /**
     * Null until the first `type()` call builds it, then reused.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any a, int[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // The value is written to a scratch stream and read back into the `Any` with the alias
        // TypeCode attached.
        a.read_value(out.create_input_stream(), type());
    }

    public static int[] extract(org.omg.CORBA.Any a)
    {
        // A TypeCode that is not equivalent to TableIdSeq leads to `BAD_OPERATION` instead of a
        // read.
        if(a.type().equivalent(type()))
        {
            org.omg.CORBA.portable.InputStream in = a.create_input_stream();
            return read(in);
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(typeCode_ == null)
        {
            // The no-argument `ORB.init()` returns the singleton ORB, used here only to build
            // TypeCodes. Bound 0 marks the sequence as unbounded.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "TableIdSeq",
                    orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long)));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:lockservice/TableIdSeq:1.0";
    }

    public static int[] read(org.omg.CORBA.portable.InputStream istream)
    {
        int[] value = null;
        // The count sizes the array; for example, a count of 0 yields an empty array, never null.
        int _len0 = istream.read_ulong();
        value = new int[_len0];
        istream.read_long_array(value, 0, value.length);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, int[] value)
    {
        // Requires a non-null array, since its length is read first.
        ostream.write_ulong(value.length);
        ostream.write_long_array(value, 0, value.length);
    }

}
