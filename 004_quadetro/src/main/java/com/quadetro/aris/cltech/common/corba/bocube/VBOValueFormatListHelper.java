/*
 * Marshals arrays of VBOValueFormat as the IDL sequence alias VBOValueFormatList, and hands each
 * element to VBOValueFormatHelper. write emits an unsigned-long count and then the elements, and
 * read consumes them in the same order, so the two must stay symmetric. insert and extract wrap
 * these around a CORBA Any. type() builds the alias TypeCode once and caches it in a static field
 * shared by all callers.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOValueFormatListHelper
{
    /**
     * Cached alias TypeCode, null until the first type() call builds it.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VBOValueFormat[] vbovalueformatlist)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, vbovalueformatlist);
        // Reading the freshly written bytes back stores both the value and this alias TypeCode in
        // the Any.
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static VBOValueFormat[] extract(Any any)
    {
        // An Any whose TypeCode is not equivalent to this alias is rejected with BAD_OPERATION
        // before any bytes are read.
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
            // Bound 0 makes the sequence unbounded; the alias wraps it with the repository id from
            // id().
            typeCode_ = orb.create_alias_tc(id(), "VBOValueFormatList", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.bocube.VBOValueFormatHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bocube/VBOValueFormatList:1.0";
    }

    public static VBOValueFormat[] read(InputStream inputstream)
    {
        // The count prefix comes first, so a stream holding 2 followed by two formats yields a
        // two-element array.
        int i = inputstream.read_ulong();
        VBOValueFormat formats[] = new VBOValueFormat[i];
        for(int j = 0; j < i; j++)
            formats[j] = com.quadetro.aris.cltech.common.corba.bocube.VBOValueFormatHelper.read(inputstream);

        return formats;
    }

    public static void write(OutputStream outputstream, VBOValueFormat formats[])
    {
        int i = formats.length;
        outputstream.write_ulong(i);
        for(int j = 0; j < i; j++)
            com.quadetro.aris.cltech.common.corba.bocube.VBOValueFormatHelper.write(outputstream, formats[j]);

    }

}
