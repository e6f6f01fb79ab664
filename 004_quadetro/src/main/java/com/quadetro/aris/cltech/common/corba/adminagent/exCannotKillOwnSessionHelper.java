/*
 * Marshals exCannotKillOwnSession, which carries no data members, so its wire form is only its
 * repository id string. write emits that id and read checks it. insert and extract move the
 * exception through an Any typed by the TypeCode that type() caches.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class exCannotKillOwnSessionHelper {

    /**
     * Created on the first type() call and then reused.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;
    public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHelper.write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession extract(org.omg.CORBA.Any a) {
        if (!a.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHelper.read(in);
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The empty member array matches an exception that has no fields.
            typeCode_ = orb.create_exception_tc(id(), "exCannotKillOwnSession", 
                new org.omg.CORBA.StructMember[0]);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:adminagent/exCannotKillOwnSession:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession read(org.omg.CORBA.portable.InputStream in) {
        com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession that = new com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession();
        // If the next string read is any other id, MARSHAL is thrown instead of an exception
        // object being returned.
        String _id = in.read_string();
        if (!id().equals(_id)) throw new org.omg.CORBA.MARSHAL();
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession that) {
        // The argument is not consulted, so a null exception still writes only the id.
        out.write_string(id());
    }
}
