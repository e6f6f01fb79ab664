/*
 * Marshals the four-long VConfAttr struct for CORBA. read and write move its fields through
 * portable streams, type builds its struct TypeCode once, and insert and extract use that TypeCode
 * to move a value into or out of an Any.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VConfAttrHelper
{

    public VConfAttrHelper()
    {
    }

    public static void insert(Any any, VConfAttr value)
    {
        // Writes the struct into a stream made by the Any, then has the Any read those bytes back
        // tagged with the struct TypeCode, so the Any holds the marshalled value rather than the
        // Java object.
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VConfAttr extract(Any any)
    {
        // Only an Any whose TypeCode is equivalent to this struct's is read; any other raises
        // BAD_OPERATION.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    private static TypeCode typeCode_ = null;

    public static TypeCode type()
    {
        // Built on first use with the singleton ORB, then reused by every later call.
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember amember[] = new StructMember[4];
            amember[0] = new StructMember();
            amember[0].name = "m_lItemKind";
            amember[0].type = orb.get_primitive_tc(TCKind.tk_long);
            amember[1] = new StructMember();
            amember[1].name = "m_lItemTypeNum";
            amember[1].type = orb.get_primitive_tc(TCKind.tk_long);
            amember[2] = new StructMember();
            amember[2].name = "m_lAttrTypeNum";
            amember[2].type = orb.get_primitive_tc(TCKind.tk_long);
            amember[3] = new StructMember();
            amember[3].name = "m_lOrdernum";
            amember[3].type = orb.get_primitive_tc(TCKind.tk_long);
            typeCode_ = orb.create_struct_tc(id(), "VConfAttr", amember);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:configcommon/VConfAttr:1.0";
    }

    public static VConfAttr read(InputStream in)
    {
        VConfAttr result = new VConfAttr();
        // Fields are read in the same order that write emits them and that type lists them;
        // changing one order without the others misaligns every field after it.
        result.m_lItemKind = in.read_long();
        result.m_lItemTypeNum = in.read_long();
        result.m_lAttrTypeNum = in.read_long();
        result.m_lOrdernum = in.read_long();
        return result;
    }

    public static void write(OutputStream out, VConfAttr value)
    {
        out.write_long(value.m_lItemKind);
        out.write_long(value.m_lItemTypeNum);
        out.write_long(value.m_lAttrTypeNum);
        out.write_long(value.m_lOrdernum);
    }
}
