/*
 * Converts VBPInterfaceLanguageInfo to and from CORBA streams and Any values. read and write move
 * the single m_LocaleId field as a 32-bit CORBA long, and insert and extract are built on them.
 * type builds the struct TypeCode on first use, caches it, and extract checks each Any against it.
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

final public class VBPInterfaceLanguageInfoHelper {
    /**
     * Built by type on its first call and reused after that.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VBPInterfaceLanguageInfo s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // Writes the struct into a scratch stream, then loads the Any from that stream tagged with
        // this struct's TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static VBPInterfaceLanguageInfo extract(Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        // Thrown when the Any holds some other type, as decided by the equivalent check above.
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = org.omg.CORBA.ORB.init();
            StructMember[] members = new StructMember[1];
            members[0] = new StructMember();
            members[0].name = "m_LocaleId";
            members[0].type = orb.get_primitive_tc(TCKind.tk_long);
            typeCode_ = orb.create_struct_tc(id(), "VBPInterfaceLanguageInfo", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:transfer/VBPInterfaceLanguageInfo:1.0";
    }

    public static VBPInterfaceLanguageInfo read(InputStream in) {
        VBPInterfaceLanguageInfo result = new VBPInterfaceLanguageInfo();
        result.m_LocaleId = in.read_long();
        return result;
    }

    public static void write(OutputStream out, VBPInterfaceLanguageInfo s) {
        out.write_long(s.m_LocaleId);
    }
}
