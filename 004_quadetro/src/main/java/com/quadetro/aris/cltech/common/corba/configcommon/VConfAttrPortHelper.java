/*
 * Marshals the VConfAttrPort struct for CORBA as a long, a long and a short. read and write move
 * the fields through portable streams, and type builds and caches the struct TypeCode. insert and
 * extract use that TypeCode to move a value into or out of an Any.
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

public final class VConfAttrPortHelper
{

    public VConfAttrPortHelper()
    {
    }

    public static void insert(Any any, VConfAttrPort value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        // The Any reads back the bytes just written, tagged with the struct TypeCode, so it holds
        // the marshalled value.
        any.read_value(out.create_input_stream(), type());
    }

    public static VConfAttrPort extract(Any any)
    {
        // An Any of any other type raises BAD_OPERATION instead of being read.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    private static TypeCode typeCode_ = null;

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember amember[] = new StructMember[3];
            amember[0] = new StructMember();
            amember[0].name = "m_lOrderNum";
            amember[0].type = orb.get_primitive_tc(TCKind.tk_long);
            amember[1] = new StructMember();
            amember[1].name = "m_lAttrType";
            amember[1].type = orb.get_primitive_tc(TCKind.tk_long);
            amember[2] = new StructMember();
            amember[2].name = "m_lPort";
            // m_lPort is declared tk_short to match the read_short and write_short calls, and the
            // member order here must match the stream order.
            amember[2].type = orb.get_primitive_tc(TCKind.tk_short);
            typeCode_ = orb.create_struct_tc(id(), "VConfAttrPort", amember);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:configcommon/VConfAttrPort:1.0";
    }

    public static VConfAttrPort read(InputStream in)
    {
        VConfAttrPort result = new VConfAttrPort();
        result.m_lOrderNum = in.read_long();
        result.m_lAttrType = in.read_long();
        result.m_lPort = in.read_short();
        return result;
    }

    public static void write(OutputStream out, VConfAttrPort value)
    {
        out.write_long(value.m_lOrderNum);
        out.write_long(value.m_lAttrType);
        out.write_short(value.m_lPort);
    }
}
