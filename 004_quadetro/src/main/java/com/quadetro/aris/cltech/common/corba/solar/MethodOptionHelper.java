/*
 * Marshals the MethodOption struct to and from CORBA streams and Any values. read and write move
 * the three fields as IDL longs in a fixed order, and type() describes the same three members in
 * that order. The type code is built on first use and cached in a static field that insert,
 * extract and MethodOptionHolder share.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * solar/MethodOption
 */
public final class MethodOptionHelper {
    /**
     * Cached struct type code, null until type() first runs.
     */
    private static TypeCode typeCode_;

    public MethodOptionHelper() {
    }

    public static void insert(Any any, MethodOption value) {
        OutputStream out = any.create_output_stream();
        write(out, value);
        // The struct is encoded into a stream and read back into the Any, so the Any holds the
        // encoded bytes tagged with this struct's type code.
        any.read_value(out.create_input_stream(), type());
    }

    public static MethodOption extract(Any any) {
        // An Any whose type code is not equivalent to this struct's raises BAD_OPERATION before
        // any field is read.
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // The member order here must match the order used in read and write, because the
            // encoded struct has no field names. Each member is an IDL long, which maps to a Java
            // int.
            StructMember[] _members0 = new StructMember[3];
            _members0[0] = new StructMember();
            _members0[0].name = "m_lSapModelTypeProject";
            _members0[0].type = orb.get_primitive_tc(TCKind.tk_long);
            _members0[1] = new StructMember();
            _members0[1].name = "m_lSapModelTypeScenario";
            _members0[1].type = orb.get_primitive_tc(TCKind.tk_long);
            _members0[2] = new StructMember();
            _members0[2].name = "m_lSapModelTypeProcess";
            _members0[2].type = orb.get_primitive_tc(TCKind.tk_long);
            typeCode_ = orb.create_struct_tc(id(), "MethodOption", _members0);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:solar/MethodOption:1.0";
    }

    public static MethodOption read(InputStream in) {
        MethodOption value = new MethodOption();
        // Fields are read in the same order that write emits them. Swapping any two lines would
        // silently swap the decoded values.
        value.m_lSapModelTypeProject = in.read_long();
        value.m_lSapModelTypeScenario = in.read_long();
        value.m_lSapModelTypeProcess = in.read_long();
        return value;
    }

    public static void write(OutputStream out, MethodOption value) {
        // value must be non-null. The three ints are written in the same order that type()
        // declares the members.
        out.write_long(value.m_lSapModelTypeProject);
        out.write_long(value.m_lSapModelTypeScenario);
        out.write_long(value.m_lSapModelTypeProcess);
    }
}
