/*
 * Marshals a VIdMapper struct. write emits m_oldId through VTempNodeIdHelper, then m_newId through
 * VNodeIdHelper, and read consumes them in that same order. insert and extract wrap the encoding
 * in a CORBA Any, checking the TypeCode on extraction. type() builds the struct TypeCode once and
 * caches it in a static field.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeIdHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class VIdMapperHelper {
    private static TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any a, VIdMapper that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        VIdMapperHelper.write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VIdMapper extract(org.omg.CORBA.Any a)
    {
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // The member order here must match the field order that read and write use. Otherwise
            // an Any's TypeCode would describe fields in a different sequence from the bytes.
            StructMember[] members = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "m_oldId";
            members[0].type = VTempNodeIdHelper.type();
            members[1] = new StructMember();
            members[1].name = "m_newId";
            members[1].type = VNodeIdHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VIdMapper", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webdesigner/VIdMapper:1.0";
    }


    public static VIdMapper read(org.omg.CORBA.portable.InputStream istream)
    {
        // Fields are read back in exactly the order write puts them on the stream.
        VIdMapper value = new VIdMapper();
        value.m_oldId = VTempNodeIdHelper.read(istream);
        value.m_newId = VNodeIdHelper.read(istream);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, VIdMapper value)
    {
        // The value must not be null, because both of its fields are dereferenced directly.
        VTempNodeIdHelper.write(_out, value.m_oldId);
        VNodeIdHelper.write(_out, value.m_newId);
    }
}
