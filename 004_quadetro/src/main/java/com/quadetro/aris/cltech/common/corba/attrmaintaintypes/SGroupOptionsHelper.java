/*
 * Marshals SGroupOptions for CORBA. read and write stream the two booleans and then the nested
 * content options, type() describes the same three members as a struct TypeCode, and insert and
 * extract wrap these for Any values. The member order in type(), read and write must stay
 * identical, since the stream carries no field names.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SGroupOptionsHelper {

    /**
     * Built on the first type() call and reused afterwards.
     */
    private static TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any a, SGroupOptions that) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        // Re-reads the written bytes into the Any so that it holds the value together with this
        // struct's TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static SGroupOptions extract(org.omg.CORBA.Any a) {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other raises
        // BAD_OPERATION.
        if (a.type().equivalent(type())) {
            return read(a.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();

            StructMember[] _members0 = new StructMember[3];

            _members0[0] = new StructMember();
            _members0[0].name = "m_bSelectedGroups";
            _members0[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            _members0[1] = new StructMember();
            _members0[1].name = "m_bRecursive";
            _members0[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

            _members0[2] = new StructMember();
            _members0[2].name = "m_ContentOptions";
            // Nests the content-options struct TypeCode, so that helper's type() is built first.
            _members0[2].type = SContentOptionsHelper.type();

            typeCode_ = orb.create_struct_tc(id(), "SGroupOptions", _members0);
        }

        return typeCode_;
    }

    public static String id() {
        return "IDL:attrmaintaintypes/SGroupOptions:1.0";
    }

    public static SGroupOptions read(InputStream in) {
        SGroupOptions result = new SGroupOptions();
        result.m_bSelectedGroups = in.read_boolean();
        result.m_bRecursive = in.read_boolean();
        result.m_ContentOptions = SContentOptionsHelper.read(in);
        return result;
    }

    public static void write(OutputStream out, SGroupOptions s) {
        out.write_boolean(s.m_bSelectedGroups);
        out.write_boolean(s.m_bRecursive);
        SContentOptionsHelper.write(out, s.m_ContentOptions);
    }
}
