/*
 * Converts VBPLayoutInfo to and from CORBA streams and Any values. read and write handle the three
 * string fields as consecutive wstrings in a fixed order, and insert and extract build on them.
 * type constructs the struct TypeCode on first use, with a member list that mirrors that order.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class VBPLayoutInfoHelper {
    /**
     * Null until type first runs, then reused.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VBPLayoutInfo s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // Encodes into a scratch stream and reloads the Any from it, so the Any holds the data
        // together with this struct's TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static VBPLayoutInfo extract(Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        // Rejects an Any of any non-equivalent type rather than misreading it.
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = org.omg.CORBA.ORB.init();
            StructMember[] members = new StructMember[3];
            members[0] = new StructMember();
            members[0].name = "m_sLayoutName";
            members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[1] = new StructMember();
            members[1].name = "m_sLayoutDescription";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[2] = new StructMember();
            members[2].name = "m_sOEMProfile";
            members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(id(), "VBPLayoutInfo", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:transfer/VBPLayoutInfo:1.0";
    }

    public static VBPLayoutInfo read(InputStream in) {
        VBPLayoutInfo result = new VBPLayoutInfo();
        // Three wstrings are read back to back with no field tags, so their order alone decides
        // which string lands in which field.
        result.m_sLayoutName = in.read_wstring();
        result.m_sLayoutDescription = in.read_wstring();
        result.m_sOEMProfile = in.read_wstring();
        return result;
    }

    public static void write(OutputStream out, VBPLayoutInfo s) {
        out.write_wstring(s.m_sLayoutName);
        out.write_wstring(s.m_sLayoutDescription);
        out.write_wstring(s.m_sOEMProfile);
    }
}
