/*
 * Marshals the octetlist IDL sequence, held in Java as a byte array, to and from CORBA streams and
 * Any values. write emits an unsigned length and then the bytes in one bulk call, and read mirrors
 * that order. insert and extract carry Any values through that pair. type lazily builds the alias
 * TypeCode and caches it in a static field.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class octetlistHelper
{
    private static org.omg.CORBA.TypeCode _type = null;
    public octetlistHelper ()
    {
    }

    public static void insert (org.omg.CORBA.Any a, byte [] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static byte [] extract (org.omg.CORBA.Any a)
    {
        // Only an Any whose TypeCode is equivalent to this alias is decoded; anything else throws
        // BAD_OPERATION.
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
            // IDL octet is an 8-bit value mapped to Java byte; bound 0 makes the sequence
            // unbounded.
            _type = orb.create_alias_tc (com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.id (), "octetlist", orb.create_sequence_tc (0, orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_octet)));
        }
        return _type;
    }

    public static String id ()
    {
        return "IDL:webreportbase/octetlist:1.0";
    }

    public static byte [] read (org.omg.CORBA.portable.InputStream istream)
    {
        byte value[] = null;
        // For a prefix of 4 this allocates byte[4] and fills it with one bulk octet read; a prefix
        // of 0 gives an empty array.
        int _len0 = istream.read_ulong ();
        value = new byte[_len0];
        istream.read_octet_array (value, 0, value.length);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, byte [] value)
    {
        // value must not be null; the length precedes the raw bytes so read can size its buffer
        // first.
        ostream.write_ulong (value.length);
        ostream.write_octet_array (value, 0, value.length);
    }

}
