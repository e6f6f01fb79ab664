/*
 * Marshals the VAssignModelToSymbol struct for CORBA. write and read move its three fields as IDL
 * longs in one fixed order, and type builds a matching struct TypeCode once and caches it. insert
 * and extract put the struct into an Any, or take it out after checking the Any's TypeCode.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VAssignModelToSymbolHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VAssignModelToSymbol type)
    {
        org.omg.CORBA.portable.OutputStream stream = any.create_output_stream();
        write(stream, type);
        any.read_value(stream.create_input_stream(), type());
    }

    public static VAssignModelToSymbol extract(org.omg.CORBA.Any any)
    {
        // An Any holding any other type makes extract throw BAD_OPERATION instead of reading.
        if (!any.type().equivalent(type()))
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The member order here must match the order used by read and write, because the
            // stream carries no field names.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_shModelTypeNum";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_lSymbolNum";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_shOrderNum";
            members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            typeCode_ = orb.create_struct_tc(id(), "VAssignModelToSymbol", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/VAssignModelToSymbol:1.0";
    }

    public static VAssignModelToSymbol read(org.omg.CORBA.portable.InputStream stream)
    {
        // The fields are read in the same order that write put them.
        VAssignModelToSymbol value = new VAssignModelToSymbol();
        value.m_shModelTypeNum = stream.read_long();
        value.m_lSymbolNum = stream.read_long();
        value.m_shOrderNum = stream.read_long();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream stream, VAssignModelToSymbol value)
    {
        // value must not be null, since its fields are read directly.
        stream.write_long(value.m_shModelTypeNum);
        stream.write_long(value.m_lSymbolNum);
        stream.write_long(value.m_shOrderNum);
    }
}
