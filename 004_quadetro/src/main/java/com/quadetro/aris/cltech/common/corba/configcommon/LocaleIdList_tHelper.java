/*
 * Marshals LocaleIdList_t, an alias for an unbounded sequence of LocaleId_t that Java holds as
 * int[]. read and write carry a ulong length followed by that many longs, and insert and extract
 * route through them and the cached alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LocaleIdList_tHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any any, int[] object)
    {
        // The array is written to a scratch stream and read back under type(), so the Any holds it
        // tagged as this alias.
        OutputStream stream = any.create_output_stream();
        write(stream, object);
        any.read_value(stream.create_input_stream(), type());
    }

    public static int[] extract(Any any)
    {
        if (any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        }

        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(
                id(),
                "LocaleIdList_t",
                orb.create_sequence_tc(0, LocaleId_tHelper.type())
            );
        }

        return typeCode_;
    }


    public static String id()
    {
        return "IDL:configcommon/LocaleIdList_t:1.0";
    }

    public static int[] read(InputStream stream)
    {
        int[] result;
        // For [5, 9] the stream holds the count 2 and then 5 and 9; the array is sized from that
        // count before the values are read.
        int length = stream.read_ulong();
        result = new int[length];
        stream.read_long_array(result, 0, length);

        return result;
    }

    public static void write(OutputStream stream, int[] object)
    {
        int length = object.length;
        stream.write_ulong(length);
        stream.write_long_array(object, 0, length);
    }
}
