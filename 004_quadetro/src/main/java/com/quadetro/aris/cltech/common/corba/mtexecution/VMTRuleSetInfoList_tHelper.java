/*
 * Marshals a list of VMTRuleSetInfo structs for CORBA. write and read put a ulong count, then each
 * element through VMTRuleSetInfoHelper. insert and extract move an array into and out of an Any
 * using those two methods, and type builds the matching type code once and caches it in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTRuleSetInfoList_tHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any a, VMTRuleSetInfo[] that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VMTRuleSetInfo[] extract(Any a)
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
            // Sequence bound 0 means unbounded; the alias wraps it under the id() string, so Any
            // comparisons see the named type.
            typeCode_ = orb.create_alias_tc(VMTRuleSetInfoList_tHelper.id(), "VMTRuleSetInfoList_t", orb.create_sequence_tc(0, VMTRuleSetInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:mtexecution/VMTRuleSetInfoList_t:1.0";
    }

    public static VMTRuleSetInfo[] read(InputStream input)
    {
        // Must mirror write: for an array of three, write emits 3 followed by three structs, and
        // read allocates three slots and reads them in the same order.
        int length = input.read_ulong();
        VMTRuleSetInfo[] values = new VMTRuleSetInfo[length];
        for (int i = 0; i < length; ++i)
        {
            values[i] = VMTRuleSetInfoHelper.read(input);
        }
        return values;
    }

    public static void write(OutputStream output, VMTRuleSetInfo[] value)
    {
        int length = value.length;
        output.write_ulong(length);
        for (int i = 0; i < length; ++i)
        {
            VMTRuleSetInfoHelper.write(output, value[i]);
        }
    }

}
