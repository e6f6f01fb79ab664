/*
 * Moves the session-type enum between CORBA streams, Any values and its TypeCode. read and write
 * carry it as one unsigned long, and insert and extract pass through them, checking against the
 * TypeCode that type() builds once and then caches.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class eSessionTypeHelper {

    private static org.omg.CORBA.TypeCode typeCode_ = null;
    public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.adminagent.eSessionType that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHelper.write(out, that);
        // Reading the written bytes back stores the value and the TypeCode together in the Any,
        // which is what extract later checks.
        a.read_value(out.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.adminagent.eSessionType extract(org.omg.CORBA.Any a) {
        // An Any holding any other type is refused with BAD_OPERATION before anything is read.
        if (!a.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHelper.read(in);
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Names are listed in wire order, so AGENT is 0 and CLIENT is 1.
            typeCode_ = orb.create_enum_tc(id(), "eSessionType", 
                new String[] {
                    "AGENT",
                    "CLIENT"
                });
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:adminagent/eSessionType:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.adminagent.eSessionType read(org.omg.CORBA.portable.InputStream in) {
        return com.quadetro.aris.cltech.common.corba.adminagent.eSessionType.from_int(in.read_ulong());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.adminagent.eSessionType that) {
        out.write_ulong(that.value());
    }
}
