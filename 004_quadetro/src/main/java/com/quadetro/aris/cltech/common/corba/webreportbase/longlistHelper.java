/*
 * Marshals the longlist IDL sequence, held in Java as an int array, to and from CORBA streams and
 * Any values. write emits an unsigned element count and then the whole array in one bulk call, and
 * read mirrors that order. insert and extract pass Any values through the same pair. type builds
 * the alias TypeCode on first use and caches it in a static field.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class longlistHelper
{
    private static org.omg.CORBA.TypeCode _type = null;
    public longlistHelper ()
    {
    }

    public static void insert (org.omg.CORBA.Any a, int [] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static int [] extract (org.omg.CORBA.Any a)
    {
        // Any content whose TypeCode is not equivalent to this alias causes BAD_OPERATION.
        if (a.type ().equivalent (type ()))
        {
            return read (a.create_input_stream ());
        }
        throw new org.omg.CORBA.BAD_OPERATION ();
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
            // An IDL long is 32 bits, so tk_long elements map to Java int; bound 0 leaves the
            // sequence unbounded.
            _type = orb.create_alias_tc (com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper.id (), "longlist", orb.create_sequence_tc (0, orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long)));
        }
        return _type;
    }

    public static String id ()
    {
        return "IDL:webreportbase/longlist:1.0";
    }

    public static int [] read (org.omg.CORBA.portable.InputStream istream)
    {
        int value[] = null;
        // For the encoding ulong 3 followed by three longs, this allocates int[3] and fills it
        // with one bulk read.
        int _len0 = istream.read_ulong ();
        value = new int[_len0];
        istream.read_long_array (value, 0, value.length);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, int [] value)
    {
        // value must not be null; the count goes first so read can allocate before the bulk copy.
        ostream.write_ulong (value.length);
        ostream.write_long_array (value, 0, value.length);
    }

}
