/*
 * Marshals the user symbol struct for CORBA. read and write stream its seven fields in a fixed
 * order, and type() builds the matching struct TypeCode. insert and extract move a value into and
 * out of an Any using those methods. The field order in read, in write and in the members array of
 * type() must match, because each field is decoded only by its position in the stream.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TCKind;

public final class VConfUserSymbolHelper
{

    /**
     * The TypeCode is built on the first call to type() and reused as is after that.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VConfUserSymbol value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // The bytes just written are read back into the Any together with the struct TypeCode, so
        // the Any holds both the value and its type.
        any.read_value(out.create_input_stream(), type());
    }

    public static VConfUserSymbol extract(org.omg.CORBA.Any any)
    {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other raises
        // BAD_OPERATION instead of being read.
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
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[7];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_lNewSymbolNum";
            // The IDL long kind maps to a Java int, which matches the int type of the first three
            // fields.
            members[0].type = orb.get_primitive_tc(TCKind.tk_long);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_lRefSymbolNum";
            members[1].type = orb.get_primitive_tc(TCKind.tk_long);
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_lSize";
            members[2].type = orb.get_primitive_tc(TCKind.tk_long);
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_bAmf";
            members[3].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "m_guid";
            members[4].type = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type();
            members[5] = new org.omg.CORBA.StructMember();
            members[5].name = "m_Emf";
            members[5].type = com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper.type();
            members[6] = new org.omg.CORBA.StructMember();
            members[6].name = "m_symbolKind";
            members[6].type = com.quadetro.aris.cltech.common.corba.configcommon.VSymbolKindHelper.type();
            // The struct TypeCode carries the repository id from id() and the seven members in the
            // same order that read and write use.
            typeCode_ = orb.create_struct_tc(id(), "VConfUserSymbol", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:configcommon/VConfUserSymbol:1.0";
    }

    public static VConfUserSymbol read(org.omg.CORBA.portable.InputStream in)
    {
        VConfUserSymbol result = new VConfUserSymbol();
        result.m_lNewSymbolNum = in.read_long();
        result.m_lRefSymbolNum = in.read_long();
        result.m_lSize = in.read_long();
        result.m_bAmf = in.read_boolean();
        result.m_guid = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(in);
        result.m_Emf = com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper.read(in);
        result.m_symbolKind = com.quadetro.aris.cltech.common.corba.configcommon.VSymbolKindHelper.read(in);
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VConfUserSymbol value)
    {
        // value must not be null, because its fields are read directly; each write here pairs with
        // the read at the same position in read().
        out.write_long(value.m_lNewSymbolNum);
        out.write_long(value.m_lRefSymbolNum);
        out.write_long(value.m_lSize);
        out.write_boolean(value.m_bAmf);
        com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(out, value.m_guid);
        com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper.write(out, value.m_Emf);
        com.quadetro.aris.cltech.common.corba.configcommon.VSymbolKindHelper.write(out, value.m_symbolKind);
    }
}
