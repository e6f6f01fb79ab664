/*
 * Marshals ActivateExportException, which has no data members, so its wire form is just its
 * repository id string. type() builds a zero-member exception TypeCode once and caches it, and
 * insert and extract use it to tag and check an Any.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ActivateExportExceptionHelper
{
    
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any,
            ActivateExportException s) {
        org.omg.CORBA.portable.OutputStream out;
        out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static ActivateExportException extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[0];
            typeCode_ = orb.create_exception_tc(ActivateExportExceptionHelper.id(), "ActivateExportException", _members0);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:transfer/ActivateExportException:1.0";
    }

    /**
     * The leading string must equal id(); any other id raises MARSHAL. A match yields a new
     * exception with the default message, so a reason given at construction does not come back
     * from the stream.
     */
    public static ActivateExportException read(org.omg.CORBA.portable.InputStream istream) {
        ActivateExportException value = null;
        java.lang.String _id = istream.read_string();
        if (!id().equals(_id)) throw new org.omg.CORBA.MARSHAL();
        value = new ActivateExportException();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
            ActivateExportException value) {
        // Only the id is written; the fields of value are not consulted.
        ostream.write_string(id());
    }
}
