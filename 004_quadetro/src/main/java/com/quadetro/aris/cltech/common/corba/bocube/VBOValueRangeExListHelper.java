/*
 * Marshals arrays of VBOValueRangeEx as the IDL sequence alias VBOValueRangeExList. write emits
 * the element count as an unsigned long and then each struct through VBOValueRangeExHelper, and
 * read reverses this exactly. insert and extract move such arrays in and out of an Any. Both are
 * checked against the alias TypeCode that type() builds lazily and caches.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOValueRangeExListHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VBOValueRangeEx rangeExs[])
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, rangeExs);
        // Reading back what was just written installs both the value and the alias TypeCode in the
        // Any.
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static VBOValueRangeEx[] extract(Any any)
    {
        if(!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        else
            return read(any.create_input_stream());
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // Bound 0 makes the sequence unbounded; the element TypeCode comes from
            // VBOValueRangeExHelper.
            typeCode_ = orb.create_alias_tc(id(), "VBOValueRangeExList", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeExHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bocube/VBOValueRangeExList:1.0";
    }

    public static VBOValueRangeEx[] read(InputStream inputstream)
    {
        // A count of 3 followed by three structs yields a three-element array, and a count of 0
        // yields an empty array.
        int i = inputstream.read_ulong();
        VBOValueRangeEx rangeExs[] = new VBOValueRangeEx[i];
        for(int j = 0; j < i; j++)
            rangeExs[j] = com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeExHelper.read(inputstream);

        return rangeExs;
    }

    public static void write(OutputStream outputstream, VBOValueRangeEx rangeExs[])
    {
        int i = rangeExs.length;
        // The count must precede the elements, because read sizes its array from it.
        outputstream.write_ulong(i);
        for(int j = 0; j < i; j++)
            com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeExHelper.write(outputstream, rangeExs[j]);

    }

}
