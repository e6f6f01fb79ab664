/*
 * Marshals VBPLayoutInfo arrays as the unbounded CORBA sequence alias LayoutInfoList_t. write
 * emits a ulong count, then each element through VBPLayoutInfoHelper, and read rebuilds the array
 * in that same order. insert and extract pass the same encoding through an Any tagged with the
 * TypeCode from type().
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LayoutInfoList_tHelper
{
    public LayoutInfoList_tHelper()
    {
    }

    public static void insert(Any any, VBPLayoutInfo infos[])
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, infos);
        // The Any takes the bytes under the alias TypeCode, which extract later tests.
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static VBPLayoutInfo[] extract(Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // Built once and cached; a sequence bound of 0 means unbounded.
            typeCode_ = orb.create_alias_tc(id(), "LayoutInfoList_t", orb.create_sequence_tc(0, VBPLayoutInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:transfer/LayoutInfoList_t:1.0";
    }

    public static VBPLayoutInfo[] read(InputStream inputstream)
    {
        // A count of 2^31 or more reads as negative, so the allocation throws
        // NegativeArraySizeException.
        int length = inputstream.read_ulong();
        VBPLayoutInfo infos[] = new VBPLayoutInfo[length];
        for(int j = 0; j < length; j++)
            infos[j] = VBPLayoutInfoHelper.read(inputstream);

        return infos;
    }

    public static void write(OutputStream outputstream, VBPLayoutInfo infos[])
    {
        int length = infos.length;
        outputstream.write_ulong(length);
        for(int j = 0; j < length; j++)
            VBPLayoutInfoHelper.write(outputstream, infos[j]);

    }

    private static TypeCode typeCode_;
}
