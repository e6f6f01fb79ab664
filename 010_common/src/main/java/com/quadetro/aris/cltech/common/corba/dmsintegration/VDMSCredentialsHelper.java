/*
 * Marshals the credentials struct for CORBA. write and read stream its three members, and insert
 * and extract move it in and out of an Any. type builds the struct TypeCode on its first call and
 * caches it in a static field. The member order in type, read and write must stay the same (GUID,
 * then user name, then password), because the stream carries no field names.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VDMSCredentialsHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, VDMSCredentials s) {
        OutputStream os = any.create_output_stream();
        write(os, s);
        // The value goes into a scratch stream first and is then read back into the Any together
        // with the struct TypeCode, so the Any carries both the data and its type.
        any.read_value(os.create_input_stream(), type());
    }

    public static VDMSCredentials extract(Any any) {
        // Content whose TypeCode is not equivalent to this struct's raises BAD_OPERATION instead
        // of being misread.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB init = ORB.init();
            StructMember[] members = new StructMember[3];

            members[0] = new StructMember();
            members[0].name = "m_guid";
            members[0].type = VGUIDHelper.type();

            members[1] = new StructMember();
            members[1].name = "m_userName";
            members[1].type = init.get_primitive_tc(TCKind.tk_wstring);

            members[2] = new StructMember();
            members[2].name = "m_password";
            members[2].type = init.get_primitive_tc(TCKind.tk_wstring);

            typeCode_ = init.create_struct_tc(id(), "VDMSCredentials", members);
        }

        return typeCode_;
    }

    public static String id() {
        return "IDL:dmsintegration/VDMSCredentials:1.0";
    }

    public static VDMSCredentials read(InputStream is) {
        VDMSCredentials tmp = new VDMSCredentials();
        tmp.m_guid = VGUIDHelper.read(is);
        tmp.m_userName = is.read_wstring();
        tmp.m_password = is.read_wstring();
        return tmp;
    }

    public static void write(OutputStream os, VDMSCredentials s) {
        VGUIDHelper.write(os, s.m_guid);
        os.write_wstring(s.m_userName);
        os.write_wstring(s.m_password);
    }
}
