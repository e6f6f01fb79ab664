/*
 * Marshals the ValuePairList_t IDL alias, an unbounded sequence of ValuePair, to and from CORBA
 * streams and Any values. On the wire the sequence is an unsigned long count followed by each
 * element in order, with ValuePairHelper encoding the elements.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ValuePairList_tHelper
{
    /**
     * Built on the first type() call and reused afterwards.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, ValuePair[] val)
    {
        // The Any is filled by writing into its own stream and reading that back with the alias
        // TypeCode, so extract later finds an equivalent type; a mismatch there raises
        // BAD_OPERATION.
        OutputStream out = any.create_output_stream();
        write(out, val);
        InputStream in = out.create_input_stream();
        any.read_value(in, type());
    }

    public static ValuePair[] extract(Any any)
    {
        if(any.type().equivalent(type()))
        {
            InputStream in = any.create_input_stream();
            return read(in);
        } else
        {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            TypeCode elemType = ValuePairHelper.type();
            // A sequence bound of 0 means unbounded, and the alias wraps it with this repository
            // id and name.
            typeCode_ = orb.create_alias_tc(id(), "ValuePairList_t", orb.create_sequence_tc(0, elemType));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:databaseadministration/ValuePairList_t:1.0";
    }

    public static ValuePair[] read(InputStream in)
    {
        int __len1 = in.read_ulong();
        ValuePair __seq[] = new ValuePair[__len1];
        for(int __index2 = 0; __index2 < __len1; __index2++)
            __seq[__index2] = ValuePairHelper.read(in);

        return __seq;
    }

    public static void write(OutputStream out, ValuePair __seq[])
    {
        int __len1 = __seq.length;
        out.write_ulong(__len1);
        for(int __index2 = 0; __index2 < __len1; __index2++)
            ValuePairHelper.write(out, __seq[__index2]);

    }
}
