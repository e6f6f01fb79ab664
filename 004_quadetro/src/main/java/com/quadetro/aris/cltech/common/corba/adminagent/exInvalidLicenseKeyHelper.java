/*
 * Puts exInvalidLicenseKey on the wire and into Any values. It has no data members, so its
 * encoding is just its repository id: write sends it and read checks it. insert and extract route
 * through those two under the TypeCode that type() caches.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class exInvalidLicenseKeyHelper {

    private static org.omg.CORBA.TypeCode typeCode_ = null;
    public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHelper.write(out, that);
        // The Any ends up holding both the encoded id and the exception TypeCode, which extract
        // then tests.
        a.read_value(out.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey extract(org.omg.CORBA.Any a) {
        // An Any of another type raises BAD_OPERATION.
        if (!a.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHelper.read(in);
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_exception_tc(id(), "exInvalidLicenseKey", 
                new org.omg.CORBA.StructMember[0]);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:adminagent/exInvalidLicenseKey:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey read(org.omg.CORBA.portable.InputStream in) {
        com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey that = new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey();
        // If the next string is anything other than this id, MARSHAL is thrown.
        String _id = in.read_string();
        if (!id().equals(_id)) throw new org.omg.CORBA.MARSHAL();
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKey that) {
        // that is ignored; only the id is written, whatever the argument.
        out.write_string(id());
    }
}
