/*
 * Marshals VItemKindCounter as a CORBA struct of two 32-bit longs, with the item kind first and
 * the counter second. read, write and the member list in type() share that order and must change
 * together. insert and extract pass Any values through type(), which builds its TypeCode on first
 * use and then returns the cached one.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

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
    private static TypeCode typeCode_;

    /**
     * Writes the struct into a stream taken from the Any and loads it back with type(), so the Any
     * ends up holding the encoded value.
     */
    public static void insert(Any any, VItemKindCounter vitemkindcounter)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, vitemkindcounter);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static VItemKindCounter extract(Any any)
    {
        // An Any with a non-equivalent TypeCode gets BAD_OPERATION instead of two ints read from
        // unrelated bytes.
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
            StructMember members[] = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "m_nItemKind";
            members[0].type = orb.get_primitive_tc(TCKind.tk_long);
            members[1] = new StructMember();
            members[1].name = "m_lCounter";
            members[1].type = orb.get_primitive_tc(TCKind.tk_long);
            typeCode_ = orb.create_struct_tc(id(), "VItemKindCounter", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:xmiexport/VItemKindCounter:1.0";
    }

    public static VItemKindCounter read(InputStream inputstream)
    {
        VItemKindCounter vitemkindcounter = new VItemKindCounter();
        // IDL long maps to Java int, so both fields are read as 4-byte values in write's order.
        vitemkindcounter.m_nItemKind = inputstream.read_long();
        vitemkindcounter.m_lCounter = inputstream.read_long();
        return vitemkindcounter;
    }

    public static void write(OutputStream outputstream, VItemKindCounter vitemkindcounter)
    {
        outputstream.write_long(vitemkindcounter.m_nItemKind);
        outputstream.write_long(vitemkindcounter.m_lCounter);
    }
}
