/*
 * Marshals ArgAttrKind as an unsigned long holding its integer code and builds the matching enum
 * type code. insert and extract move values through an Any using write, read and that type code.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Helper class for : ArgAttrKind
 *
 */

public final class ArgAttrKindHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, ArgAttrKind value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Only an Any whose type is equivalent to this enum type code is read.
     */
    public static ArgAttrKind extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Built once and cached. Each name is placed at its constant's code, so position i in the type
     * code names the value with code i.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            String[] members = new String[6];
            members[ArgAttrKind._ARGLONGDEF] = "ARGLONGDEF";
            members[ArgAttrKind._ARGDOUBLEDEF] = "ARGDOUBLEDEF";
            members[ArgAttrKind._ARGTIMEDEF] = "ARGTIMEDEF";
            members[ArgAttrKind._ARGSIMDATEDEF] = "ARGSIMDATEDEF";
            members[ArgAttrKind._ARGSIMDATESPANDEF] = "ARGSIMDATESPANDEF";
            members[ArgAttrKind._ARGSTRINGDEF] = "ARGSTRINGDEF";
            typeCode_ = orb.create_enum_tc(id(), "ArgAttrKind", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulationserver/components/simulation/ArgAttrKind:1.0";
    }

    public static ArgAttrKind read(org.omg.CORBA.portable.InputStream istream) {
        ArgAttrKind value;
        // A code of 6 or more from the stream makes from_int throw BAD_PARAM.
        value = ArgAttrKind.from_int(istream.read_ulong());
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, ArgAttrKind value) {
        // Example: ARGTIMEDEF is written as the unsigned long 2.
        _out.write_ulong(value.value());
    }
}
