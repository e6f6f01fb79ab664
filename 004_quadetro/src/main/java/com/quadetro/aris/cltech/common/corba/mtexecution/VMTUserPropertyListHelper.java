/*
 * Marshals a VMTUserProperty array as a CORBA sequence. write sends a ulong length, then each
 * struct through VMTUserPropertyHelper, and read reverses that. insert and extract route an array
 * through an Any, and type caches the alias type code.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTUserPropertyListHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any a, VMTUserProperty[] that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VMTUserProperty[] extract(Any a)
    {
        if (!a.type().equivalent(type()))
        {
            throw new BAD_OPERATION();
        }
        else
        {
            return read(a.create_input_stream());
        }
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // The alias wraps an unbounded sequence (bound 0) of the struct type under the id()
            // string, which extract compares against.
            typeCode_ = orb.create_alias_tc(VMTUserPropertyListHelper.id(), "VMTUserPropertyList", orb.create_sequence_tc(0, VMTUserPropertyHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:mtexecution/VMTUserPropertyList:1.0";
    }

    public static VMTUserProperty[] read(InputStream input)
    {
        int length = input.read_ulong();
        VMTUserProperty[] values = new VMTUserProperty[length];
        for (int i = 0; i < length; ++i)
        {
            values[i] = VMTUserPropertyHelper.read(input);
        }
        return values;
    }

    public static void write(OutputStream output, VMTUserProperty[] value)
    {
        // The array must not be null, since its length is read first; an empty array writes just
        // the count 0.
        int length = value.length;
        output.write_ulong(length);
        for (int i = 0; i < length; ++i)
        {
            VMTUserPropertyHelper.write(output, value[i]);
        }
    }

}
