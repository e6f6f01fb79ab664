/*
 * Marshals the configuration info struct for CORBA. write puts out the GUID, the nested info and
 * the short in that order, and read takes them back in the same order. type() builds the struct
 * TypeCode with its members in that order, and insert and extract move a value into and out of an
 * Any using these methods.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TCKind;

public final class VConfigInfoHelper
{

    /**
     * The TypeCode is built on the first call to type() and reused after that.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VConfigInfo value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VConfigInfo extract(org.omg.CORBA.Any any)
    {
        // An Any whose TypeCode is not equivalent to this struct's raises BAD_OPERATION instead of
        // being read.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[3];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_Guid";
            members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type();
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_Info";
            members[1].type = com.quadetro.aris.cltech.common.corba.configcommon.VConfInfoHelper.type();
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_shType";
            members[2].type = orb.get_primitive_tc(TCKind.tk_short);
            // The member order here must match the order in read and write, because fields are
            // decoded by position.
            typeCode_ = orb.create_struct_tc(id(), "VConfigInfo", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:configcommon/VConfigInfo:1.0";
    }

    public static VConfigInfo read(org.omg.CORBA.portable.InputStream in)
    {
        VConfigInfo result = new VConfigInfo();
        result.m_Guid = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(in);
        result.m_Info = com.quadetro.aris.cltech.common.corba.configcommon.VConfInfoHelper.read(in);
        result.m_shType = in.read_short();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VConfigInfo value)
    {
        // value must not be null, because its fields are read directly.
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(out, value.m_Guid);
        com.quadetro.aris.cltech.common.corba.configcommon.VConfInfoHelper.write(out, value.m_Info);
        out.write_short(value.m_shType);
    }
}
