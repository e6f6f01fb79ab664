/*
 * Moves VItemKindCounter structs to and from CORBA streams and Any values. write and read handle
 * two 32-bit longs in declaration order. type() describes the same layout as a struct TypeCode,
 * which insert and extract use to tag an Any or to check one. The TypeCode is created on the first
 * call and then reused from a static field.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VItemKindCounterHelper
{
    /**
     * Writes into a stream the Any creates, then loads those bytes back into the Any along with
     * type(), so the Any holds both value and TypeCode.
     */
    public static void insert(Any a, VItemKindCounter that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VItemKindCounter extract(Any a)
    {
        // An Any whose TypeCode is not equivalent to this struct's raises BAD_OPERATION before
        // anything is read.
        if(!a.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(a.create_input_stream());
    }

    private static TypeCode typeCode_;

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // The member order must match read and write. Both members are tk_long, so swapping
            // them would go unnoticed by type checks while still mixing up the values.
            StructMember amember[] = new StructMember[2];
            int j = 0;
            amember[j] = new StructMember();
            amember[j].name = "m_nItemKind";
            amember[j].type = orb.get_primitive_tc(TCKind.tk_long);
            j++;

            amember[j] = new StructMember();
            amember[j].name = "m_lCounter";
            amember[j].type = orb.get_primitive_tc(TCKind.tk_long);
            j++;

            typeCode_ = orb.create_struct_tc(id(), "VItemKindCounter", amember);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:contentfiltering/VItemKindCounter:1.0";
    }

    public static VItemKindCounter read(InputStream istream)
    {
        // Fields are read in the order write emits them; the first long read becomes m_nItemKind.
        VItemKindCounter result = new VItemKindCounter();
        result.m_nItemKind = istream.read_long();
        result.m_lCounter = istream.read_long();
        return result;
    }

    public static void write(OutputStream ostream, VItemKindCounter value)
    {
        ostream.write_long(value.m_nItemKind);
        ostream.write_long(value.m_lCounter);
    }
}
