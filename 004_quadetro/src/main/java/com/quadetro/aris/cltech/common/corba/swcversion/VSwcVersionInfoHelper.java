/*
 * Marshals VSwcVersionInfo to and from CORBA streams and Any values and supplies its TypeCode and
 * repository id. write and read handle the three fields in the fixed order of the struct members
 * declared in type(): short, then long, then boolean. insert and extract reuse write and read
 * through the Any's own streams. The TypeCode is built on first use and kept in a static field.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSwcVersionInfoHelper {

    /**
     * Cached TypeCode; null until type() first runs.
     */
    private static TypeCode _tc = null;

    public VSwcVersionInfoHelper() {
    }

    /**
     * The value is written to a scratch output stream, then read back into the Any together with
     * the struct TypeCode, so the Any carries both data and type.
     */
    public static void insert(Any a, VSwcVersionInfo that) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VSwcVersionInfo extract(Any a) {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded; anything else
        // raises BAD_OPERATION.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (_tc == null) {
            // The no-argument ORB.init() returns the singleton ORB, used here only as a TypeCode
            // factory.
            ORB orb = ORB.init();
            StructMember struct_member[] = new StructMember[3];
            struct_member[0] = new StructMember();
            struct_member[0].name = "m_VersionNr";
            struct_member[0].type = orb
                .get_primitive_tc(TCKind.tk_short);
            struct_member[1] = new StructMember();
            // IDL long is 32 bits, matching the Java int field.
            struct_member[1].name = "m_Type";
            struct_member[1].type = orb
                .get_primitive_tc(TCKind.tk_long);
            struct_member[2] = new StructMember();
            struct_member[2].name = "m_Edit";
            struct_member[2].type = orb
                .get_primitive_tc(TCKind.tk_boolean);
            _tc = orb.create_struct_tc(id(), "VSwcVersionInfo",
                                       struct_member);
        }
        return _tc;
    }

    public static String id() {
        return "IDL:swcversion/VSwcVersionInfo:1.0";
    }

    public static VSwcVersionInfo read(InputStream istream) {
        VSwcVersionInfo value = new VSwcVersionInfo();
        // The reading order must mirror write, otherwise each later field would be decoded from
        // the wrong bytes.
        value.m_VersionNr = istream.read_short();
        value.m_Type = istream.read_long();
        value.m_Edit = istream.read_boolean();
        return value;
    }

    public static void write(OutputStream ostream, VSwcVersionInfo value) {
        ostream.write_short(value.m_VersionNr);
        ostream.write_long(value.m_Type);
        ostream.write_boolean(value.m_Edit);
    }
}
