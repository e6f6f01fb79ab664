/*
 * Marshals AControlValueList, an unbounded sequence of AControlValue structs, as a count followed
 * by each element written through AControlValueHelper. It wraps the list in an Any the same way
 * the struct helper does.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AControlValueListHelper
{

    public static void insert(Any any, AControlValue values[])
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, values);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static AControlValue[] extract(Any any)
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
            // An alias TypeCode over a sequence of the AControlValue struct type, where a bound of
            // 0 means unbounded.
            typeCode_ = orb.create_alias_tc(id(), "AControlValueList", orb.create_sequence_tc(0, AControlValueHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webreportbase/AControlValueList:1.0";
    }

    public static AControlValue[] read(InputStream inputstream)
    {
        // The count arrives as a CDR unsigned long in a Java int, so a count above
        // Integer.MAX_VALUE reads as negative and the array allocation throws
        // NegativeArraySizeException.
        int length = inputstream.read_ulong();
        AControlValue values[] = new AControlValue[length];
        for(int j = 0; j < length; j++)
            values[j] = AControlValueHelper.read(inputstream);

        return values;
    }

    public static void write(OutputStream outputstream, AControlValue values[])
    {
        // A null array throws NullPointerException here; an empty array writes only the count 0.
        int length = values.length;
        outputstream.write_ulong(length);
        for(int j = 0; j < length; j++)
            AControlValueHelper.write(outputstream, values[j]);

    }

    private static TypeCode typeCode_;

    public AControlValueListHelper()
    {
    }
}
