/*
 * Marshals the DbSessionId alias as a plain Java int. On the stream it is a 32-bit signed CORBA
 * long, and Any values are tagged with an alias type code over tk_long.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

/**
 * Helper class for : DbSessionId
 *
 */

public final class DbSessionIdHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, int value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static int extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Built once as an alias named DbSessionId that wraps the primitive long type code.
            typeCode_ = orb.create_alias_tc(id(), "DbSessionId", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulationserver/components/simulation/DbSessionId:1.0";
    }

    public static int read(org.omg.CORBA.portable.InputStream istream) {
        int value = 0;
        value = istream.read_long();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, int value) {
        // Example: session id 42 goes on the stream as the four-byte long 42, and negative ids
        // keep their sign.
        out.write_long(value);
    }
}
