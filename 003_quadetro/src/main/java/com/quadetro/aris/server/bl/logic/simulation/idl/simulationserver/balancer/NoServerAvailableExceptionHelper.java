/*
 * Marshals NoServerAvailableException to and from CORBA streams and Any values. insert and extract
 * go through write and read, and the wire form is only the repository id string, matching the
 * empty member list in the type code.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer;

/**
 * Helper class for : NoServerAvailableException
 *
 */
public final class NoServerAvailableExceptionHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, NoServerAvailableException msg) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, msg);
        any.read_value(out.create_input_stream(), type());
    }

    public static NoServerAvailableException extract(org.omg.CORBA.Any any) {
        // Only an Any whose type is equivalent to this exception's type code is read; anything
        // else gets BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Built on first call with the singleton ORB from ORB.init() and cached in typeCode_ for later
     * calls.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
            typeCode_ = orb.create_exception_tc(id(), "NoServerAvailableException", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulationserver/balancer/NoServerAvailableException:1.0";
    }

    /**
     * A stream whose leading id differs from this exception's id throws MARSHAL instead of
     * producing an instance.
     */
    public static NoServerAvailableException read(org.omg.CORBA.portable.InputStream istream) {
        String id = istream.read_string();
        if (!id().equals(id)) throw new org.omg.CORBA.MARSHAL();

        return new NoServerAvailableException();
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, NoServerAvailableException value) {
        ostream.write_string(id());

    }
}
