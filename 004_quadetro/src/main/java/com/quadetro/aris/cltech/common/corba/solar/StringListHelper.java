/*
 * Marshals the IDL type solar/StringList, a sequence of wide strings, as a Java String[] on CORBA
 * streams and inside Any values. write and read define the wire form, insert and extract are built
 * on them, and type and id describe the type for equivalence checks.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class StringListHelper
{
    /**
     * Built on the first call to type() and reused by every later call.
     */
    private static TypeCode typeCode_;

    public static void insert(Any a, String[] that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static String[] extract(Any a)
    {
        // An Any whose type code is not equivalent to StringList is refused with BAD_OPERATION
        // instead of being misread.
        if (a.type().equivalent(type()))
        {
            InputStream in = a.create_input_stream();
            return read(in);
        } else
        {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "StringList", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_wstring)));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:solar/StringList:1.0";
    }

    public static String[] read(InputStream in)
    {
        // The wire form is an unsigned long count followed by that many wide strings, so {"a","b"}
        // travels as 2, "a", "b".
        int __length = in.read_ulong();
        String[] __result = new String[__length];
        for (int __i = 0; __i < __length; __i++)
        {
            __result[__i] = in.read_wstring();
        }
        return __result;
    }

    public static void write(OutputStream out, String[] that)
    {
        // that must not be null, because its length is read before anything is written.
        int __length = that.length;
        out.write_ulong(__length);
        for (int __i = 0; __i < __length; __i++)
        {
            out.write_wstring(that[__i]);
        }
    }
}
