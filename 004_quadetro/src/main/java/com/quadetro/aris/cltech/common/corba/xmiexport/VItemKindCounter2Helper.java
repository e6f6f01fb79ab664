/*
 * Marshals VItemKindCounter2 as a CORBA struct of a wide-string name followed by a 32-bit count.
 * read and write keep that order, and type() declares the same members, so the three must stay in
 * step. insert and extract route Any values through type(), whose TypeCode is built on first use
 * and then cached.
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

public final class VItemKindCounter2Helper
{
    private static TypeCode typeCode_;

    /**
     * The struct is encoded into a stream from the Any and read back into it with type(), leaving
     * the Any holding the encoded value.
     */
    public static void insert(Any any, VItemKindCounter2 vitemkindcounter2)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, vitemkindcounter2);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static VItemKindCounter2 extract(Any any)
    {
        // A mismatched TypeCode throws BAD_OPERATION instead of reading the Any's bytes.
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
            members[0].name = "m_sElementName";
            // tk_wstring matches the write_wstring and read_wstring calls below; a narrow string
            // TypeCode would disagree with the encoded bytes.
            members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[1] = new StructMember();
            members[1].name = "m_lCounter";
            members[1].type = orb.get_primitive_tc(TCKind.tk_long);
            typeCode_ = orb.create_struct_tc(id(), "VItemKindCounter2", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:xmiexport/VItemKindCounter2:1.0";
    }

    public static VItemKindCounter2 read(InputStream inputstream)
    {
        VItemKindCounter2 vitemkindcounter2 = new VItemKindCounter2();
        vitemkindcounter2.m_sElementName = inputstream.read_wstring();
        vitemkindcounter2.m_lCounter = inputstream.read_long();
        return vitemkindcounter2;
    }

    public static void write(OutputStream outputstream, VItemKindCounter2 vitemkindcounter2)
    {
        outputstream.write_wstring(vitemkindcounter2.m_sElementName);
        outputstream.write_long(vitemkindcounter2.m_lCounter);
    }
}
