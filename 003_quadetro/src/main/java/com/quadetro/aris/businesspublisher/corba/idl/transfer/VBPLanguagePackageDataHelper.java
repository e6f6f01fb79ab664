/*
 * Marshals VBPLanguagePackageData to and from CORBA streams and Any values. write emits the five
 * fields in a fixed order: package name, description, then the interface, database and method
 * locale ids. read consumes them in that same order, so both methods must change together with the
 * TypeCode member list built in type. insert and extract reuse read and write, and extract refuses
 * an Any whose TypeCode is not equivalent.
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

final public class VBPLanguagePackageDataHelper {
    /**
     * Filled on the first call to type and returned unchanged afterwards.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VBPLanguagePackageData s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // Round-trips the struct through a scratch stream so the Any carries both the encoded data
        // and this struct's TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static VBPLanguagePackageData extract(Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = org.omg.CORBA.ORB.init();
            // Two wide strings followed by three longs, mirroring the struct's field declarations.
            StructMember[] members = new StructMember[5];
            members[0] = new StructMember();
            members[0].name = "m_PackageName";
            members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[1] = new StructMember();
            members[1].name = "m_PackageDescription";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[2] = new StructMember();
            members[2].name = "m_InterfaceLocaleId";
            members[2].type = orb.get_primitive_tc(TCKind.tk_long);
            members[3] = new StructMember();
            members[3].name = "m_DatabaseLocaleId";
            members[3].type = orb.get_primitive_tc(TCKind.tk_long);
            members[4] = new StructMember();
            members[4].name = "m_MethodLocaleId";
            members[4].type = orb.get_primitive_tc(TCKind.tk_long);
            typeCode_ = orb.create_struct_tc(id(), "VBPLanguagePackageData", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:transfer/VBPLanguagePackageData:1.0";
    }

    public static VBPLanguagePackageData read(InputStream in) {
        VBPLanguagePackageData result = new VBPLanguagePackageData();
        // Fields carry no tags on the stream, so wide-character text and then 4-byte integers are
        // consumed strictly in sequence; reordering these lines would assign every later value to
        // the wrong field.
        result.m_PackageName = in.read_wstring();
        result.m_PackageDescription = in.read_wstring();
        result.m_InterfaceLocaleId = in.read_long();
        result.m_DatabaseLocaleId = in.read_long();
        result.m_MethodLocaleId = in.read_long();
        return result;
    }

    public static void write(OutputStream out, VBPLanguagePackageData s) {
        out.write_wstring(s.m_PackageName);
        out.write_wstring(s.m_PackageDescription);
        out.write_long(s.m_InterfaceLocaleId);
        out.write_long(s.m_DatabaseLocaleId);
        out.write_long(s.m_MethodLocaleId);
    }
}
