/*
 * Marshals VConfIconAttrStruct for CORBA. write puts a long, the icon pair list and a second long
 * on the stream, and read takes them off in that same order into a new struct. type() describes
 * the same three members as a struct TypeCode, built on first use and cached in typeCode_. insert
 * and extract use these methods to move a struct into and out of an Any.
 * VAttrValueIconPairList_tHelper handles the list member, both on the wire and in the TypeCode.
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

/**
 * <code>VConfIconAttrStruct</code> IDL-definiert die Klasse um Symbolreihenfolge fuer Attributtyp zu definieren
 */
public final class VConfIconAttrStructHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any that, VConfIconAttrStruct value){
        OutputStream output = that.create_output_stream();
        write(output, value);
        that.read_value(output.create_input_stream(), type());
    }

    public static VConfIconAttrStruct extract(Any any){
        // The Any must carry a TypeCode equivalent to this struct's; otherwise BAD_OPERATION is
        // thrown and nothing is read.
        if (any.type().equivalent(type())) {
            InputStream input = any.create_input_stream();
            return read(input);
        }else{
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type(){
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Three members, in the order that read and write use; reordering one without the
            // others would misread every field that follows.
            StructMember[] parameters = new StructMember[3];
            parameters[0] = new StructMember();
            parameters[0].name = "m_AttrTypeNum";
            parameters[0].type = orb.get_primitive_tc(TCKind.tk_long);
            parameters[1] = new StructMember();
            parameters[1].name = "m_MaintainedIcons";
            parameters[1].type = VAttrValueIconPairList_tHelper.type();
            parameters[2] = new StructMember();
            parameters[2].name = "m_IconTypeNumNotMaintained";
            parameters[2].type = orb.get_primitive_tc(TCKind.tk_long);
            typeCode_ = orb.create_struct_tc(id(), "VConfIconAttrStruct", parameters);
        }
        return typeCode_;
    }

    public static String id(){
        return "IDL:configcommon/VConfIconAttrStruct:1.0";
    }

    public static VConfIconAttrStruct read(InputStream input){
        VConfIconAttrStruct value = new VConfIconAttrStruct();
        value.m_AttrTypeNum = input.read_long();
        value.m_MaintainedIcons = VAttrValueIconPairList_tHelper.read(input);
        value.m_IconTypeNumNotMaintained = input.read_long();
        return value;
    }

    public static void write(OutputStream output, VConfIconAttrStruct value){
        output.write_long(value.m_AttrTypeNum);
        VAttrValueIconPairList_tHelper.write(output, value.m_MaintainedIcons);
        output.write_long(value.m_IconTypeNumNotMaintained);
    }
}
