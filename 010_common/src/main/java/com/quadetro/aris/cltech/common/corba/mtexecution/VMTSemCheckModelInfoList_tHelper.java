/*
 * Marshals VMTSemCheckModelInfo arrays as an unbounded CORBA sequence behind the alias
 * VMTSemCheckModelInfoList_t. type() caches an alias TypeCode that wraps a sequence of the element
 * struct's TypeCode, and insert and extract use it to tag and check Any values. Marshalling of
 * each element is left to VMTSemCheckModelInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTSemCheckModelInfoList_tHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any any, VMTSemCheckModelInfo that[])
    {
        OutputStream os = any.create_output_stream();
        write(os, that);
        any.read_value(os.create_input_stream(), type());
    }
    public static VMTSemCheckModelInfo[] extract(Any any)
    {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }
    public static TypeCode type()
    {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of 0 in create_sequence_tc means the sequence has no length limit.
            typeCode_ = orb.create_alias_tc(id(), "VMTSemCheckModelInfoList_t", orb.create_sequence_tc(0, VMTSemCheckModelInfoHelper.type()));
        }
        return typeCode_;
    }
    public static String id()
    {
        return "IDL:mtexecution/VMTSemCheckModelInfoList_t:1.0";
    }
    public static VMTSemCheckModelInfo[] read(InputStream is)
    {
        // The wire form is an unsigned count followed by that many elements; for example, a
        // two-element array writes 2 and then both structs in index order.
        int len = is.read_ulong();
        VMTSemCheckModelInfo result[] = new VMTSemCheckModelInfo[len];

        for (int i = 0; i < result.length; i++)
            result[i] = VMTSemCheckModelInfoHelper.read(is);

        return result;
    }
    public static void write(OutputStream os, VMTSemCheckModelInfo[] that)
    {
        int len = that.length;
        os.write_ulong(len);
        for (int i = 0; i < len; i++) {
            VMTSemCheckModelInfoHelper.write(os, that[i]);
        }
    }
}
