/*
 * Converts AttrKind to and from CORBA streams as an unsigned long code and supplies its enum type
 * code. insert writes into a fresh stream and loads it into the Any with that type code, while
 * extract reads back only after a type check.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Helper class for : AttrKind
 *
 */

public final class AttrKindHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, AttrKind value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static AttrKind extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Created lazily and kept in typeCode_. Filling members through the underscore constants keeps
     * each name at the index equal to its code.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            String[] members = new String[6];
            members[AttrKind._LONGDEF] = "LONGDEF";
            members[AttrKind._DOUBLEDEF] = "DOUBLEDEF";
            members[AttrKind._TIMEDEF] = "TIMEDEF";
            members[AttrKind._SIMDATEDEF] = "SIMDATEDEF";
            members[AttrKind._SIMDATESPANDEF] = "SIMDATESPANDEF";
            members[AttrKind._STRINGDEF] = "STRINGDEF";
            typeCode_ = orb.create_enum_tc(id(), "AttrKind", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulationserver/components/simulation/AttrKind:1.0";
    }

    public static AttrKind read(org.omg.CORBA.portable.InputStream istream) {
        AttrKind value;
        // Decoding goes through from_int, so a code outside the table is rejected with BAD_PARAM.
        value = AttrKind.from_int(istream.read_ulong());
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, AttrKind value) {
        // Example: SIMDATEDEF goes out as 3.
        _out.write_ulong(value.value());
    }
}
