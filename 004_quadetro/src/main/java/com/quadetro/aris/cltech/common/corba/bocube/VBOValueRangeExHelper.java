/*
 * Marshals the VBOValueRangeEx struct to and from CORBA streams and Any values. write puts m_bMsg
 * as a boolean and then m_trafficLight as an IDL long, and read takes them back in that order.
 * type() describes the same two members in the same order, so the Any contents and the stream
 * layout agree. The TypeCode is built once and cached in a static field.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOValueRangeExHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VBOValueRangeEx rangeEx)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, rangeEx);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static VBOValueRangeEx extract(Any any)
    {
        // A mismatched TypeCode throws BAD_OPERATION without reading anything.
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
            // Member order here must match the order used by read and write.
            StructMember structmember[] = new StructMember[2];
            structmember[0] = new StructMember();
            structmember[0].name = "m_bMsg";
            structmember[0].type = orb.get_primitive_tc(TCKind.tk_boolean);
            structmember[1] = new StructMember();
            structmember[1].name = "m_trafficLight";
            // IDL long is 32 bits, matching the Java int field.
            structmember[1].type = orb.get_primitive_tc(TCKind.tk_long);
            typeCode_ = orb.create_struct_tc(id(), "VBOValueRangeEx", structmember);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bocube/VBOValueRangeEx:1.0";
    }

    public static VBOValueRangeEx read(InputStream inputstream)
    {
        VBOValueRangeEx rangeEx = new VBOValueRangeEx();
        rangeEx.m_bMsg = inputstream.read_boolean();
        rangeEx.m_trafficLight = inputstream.read_long();
        return rangeEx;
    }

    public static void write(OutputStream outputstream, VBOValueRangeEx rangeEx)
    {
        // A null rangeEx fails on the first field access, before any byte is written.
        outputstream.write_boolean(rangeEx.m_bMsg);
        outputstream.write_long(rangeEx.m_trafficLight);
    }

}
