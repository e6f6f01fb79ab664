/*
 * Marshals ConfQueryType for CORBA. read and write send it as an unsigned long holding its code.
 * insert and extract move it into and out of an Any by way of write and read. type builds the enum
 * TypeCode on first use and caches it.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ConfQueryTypeHelper
{
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        // The Any takes the marshalled bytes together with the TypeCode, so it holds the value in
        // stream form.
        any.read_value(out.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType extract(org.omg.CORBA.Any any)
    {
        // TypeCode equivalence is checked first, so an Any carrying another type raises
        // BAD_OPERATION instead of being misread.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    private static TypeCode typeCode_ = null;
    public static TypeCode type()
    {
        if (typeCode_ == null) 
        {
            ORB orb = ORB.init();
            // Member names must stay in the order of the integer codes, because CORBA enums are
            // marshalled by position.
            String[] members = { "NESTED_QUERY", "GROUP_QUERY", "OBJTOMODEL_QUERY", "OBJTOOBJ_QUERY", "MODEL_QUERY" };
            typeCode_ = orb.create_enum_tc(id(), "ConfQueryType", members);
        }
        return typeCode_;
    }

    public static String id() { return "IDL:configcommon/ConfQueryType:1.0"; }

    public static com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType read(InputStream istream)
    { return com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType.from_int(istream.read_ulong()); }
    public static void write(OutputStream ostream, com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType value)
    { ostream.write_ulong(value.value()); }
}
