/*
 * Marshals arrays of CoOMType as an IDL sequence aliased under the repository id returned by id().
 * write emits a ulong count followed by each element through CoOMTypeHelper, and read consumes
 * that same layout, so the two must change together; insert and extract carry this encoding inside
 * an Any tagged with the cached type code.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.TypeCode;

final public class CoOMTypeListHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, CoOMType s[])
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static CoOMType[] extract(org.omg.CORBA.Any any)
    {
        // Extraction proceeds only when the Any's type code is equivalent to this alias; any other
        // content raises BAD_OPERATION.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // The type code is built by the first call that finds typeCode_ null and is then reused; a
        // bound of 0 makes the sequence unbounded.
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "CoOMTypeList",
                                            orb.create_sequence_tc(0, CoOMTypeHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:scriptadmin/CoOMTypeList:1.0";
    }

    public static CoOMType[] read(org.omg.CORBA.portable.InputStream in)
    {
        int _len0 = in.read_ulong();
        CoOMType _value[] = new CoOMType[_len0];
        for (int _o0 = 0; _o0 < _value.length; ++_o0)
            _value[_o0] = CoOMTypeHelper.read(in);
        return _value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CoOMType s[])
    {
        out.write_ulong(s.length);
        for (int _i0 = 0; _i0 < s.length; ++_i0)
            CoOMTypeHelper.write(out, s[_i0]);
    }

}
