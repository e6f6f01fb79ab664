/*
 * Marshals arrays of CoObjectModelDefinition as an IDL sequence aliased under its own repository
 * id. write emits a ulong count and then each element through CoObjectModelDefinitionHelper, and
 * read reverses that, so an empty array travels as a single zero count. insert and extract wrap
 * the same encoding in an Any, and extract rejects any other type code with BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.TypeCode;

final public class CoObjectModelDefinitionListHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, CoObjectModelDefinition s[])
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static CoObjectModelDefinition[] extract(org.omg.CORBA.Any any)
    {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The alias wraps an unbounded sequence (bound 0) of the struct type code, which
            // CoObjectModelDefinitionHelper.type() builds first.
            typeCode_ = orb.create_alias_tc(id(), "CoObjectModelDefinitionList",
                                            orb.create_sequence_tc(0, CoObjectModelDefinitionHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:scriptadmin/CoObjectModelDefinitionList:1.0";
    }

    public static CoObjectModelDefinition[] read(org.omg.CORBA.portable.InputStream in)
    {
        // The array is sized from the count on the stream, and each slot is then filled by
        // decoding one full struct.
        int _len0 = in.read_ulong();
        CoObjectModelDefinition _value[] = new CoObjectModelDefinition[_len0];
        for (int _o0 = 0; _o0 < _value.length; ++_o0)
            _value[_o0] = CoObjectModelDefinitionHelper.read(in);
        return _value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, CoObjectModelDefinition s[])
    {
        out.write_ulong(s.length);
        for (int _i0 = 0; _i0 < s.length; ++_i0)
            CoObjectModelDefinitionHelper.write(out, s[_i0]);
    }

}
