/*
 * Marshals ListOfLongs_t, an unbounded CORBA sequence of long (bound 0) mapped to int[]. write
 * emits the length and then the elements, while read reverses that and rejects impossible lengths.
 * insert and extract move the array through an Any by round-tripping it through a stream. type()
 * builds the alias TypeCode once and caches it for the other methods.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ListOfLongs_tHelper {
    private static TypeCode typeCode_;

    public static void insert(Any toInsert, int[] from)
    {
        OutputStream out = toInsert.create_output_stream();
        write(out, from);
        InputStream in = out.create_input_stream();
        toInsert.read_value(in, type());
    }

    public static int[] extract(Any from)
    {
        // A type mismatch throws BAD_OPERATION before any bytes are read.
        if (!from.type().equivalent(type()))
            throw new BAD_OPERATION();
        InputStream in = from.create_input_stream();
        return read(in);
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            TypeCode sequenceType = orb.create_sequence_tc(
                0, orb.get_primitive_tc(TCKind.tk_long));
            typeCode_ = orb.create_alias_tc(id(), "ListOfLongs_t", sequenceType);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:winpersistenceservice/ListOfLongs_t:1.0";
    }

    public static int[] read(InputStream in)
    {
        int length = in.read_ulong();
        int available = available(in);
        // A ulong above Integer.MAX_VALUE arrives as a negative int. When the stream reports its
        // size, each long needs 4 bytes: with 40 bytes left, length 11 throws and length 10
        // passes. A reported size of 0, or an IOException, skips the size check.
        if (length < 0 || (available > 0 && length > available / 4))
            throw new MARSHAL("Invalid sequence length: " + length);
        int values[] = new int[length];
        in.read_long_array(values, 0, length);
        return values;
    }

    public static void write(OutputStream out, int[] ptr)
    {
        // ptr must not be null, since its length is read first.
        int length = ptr.length;
        out.write_ulong(length);
        out.write_long_array(ptr, 0, length);
    }

    private static int available(InputStream in)
    {
        try {
            return in.available();
        } catch (java.io.IOException e) {
            return 0;
        }
    }

    public ListOfLongs_tHelper()
    {
    }
}
