/*
 * Converts VBPLicenseKeyInfo to and from CORBA streams and Any values. read and write move the
 * single m_LicenseKey field as a wstring, and insert and extract reuse them. type builds the
 * one-member struct TypeCode once and caches it for extract's equivalence check.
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

final public class VBPLicenseKeyInfoHelper {
    /**
     * Set on the first type call and returned from then on.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, VBPLicenseKeyInfo s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // Loads the Any from the freshly written data and tags it with this struct's TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static VBPLicenseKeyInfo extract(Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        // Raised when the Any's TypeCode is not equivalent to this struct's.
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = org.omg.CORBA.ORB.init();
            StructMember[] members = new StructMember[1];
            members[0] = new StructMember();
            members[0].name = "m_LicenseKey";
            members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(id(), "VBPLicenseKeyInfo", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:transfer/VBPLicenseKeyInfo:1.0";
    }

    public static VBPLicenseKeyInfo read(InputStream in) {
        VBPLicenseKeyInfo result = new VBPLicenseKeyInfo();
        result.m_LicenseKey = in.read_wstring();
        return result;
    }

    public static void write(OutputStream out, VBPLicenseKeyInfo s) {
        out.write_wstring(s.m_LicenseKey);
    }
}
