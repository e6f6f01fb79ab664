/*
 * Marshals GetExportDataException, which carries no fields, so the encoded form is just its
 * repository id string. write emits that id, read checks that the id comes back unchanged, and
 * type() caches an exception TypeCode with zero members.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class GetExportDataExceptionHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, GetExportDataException val) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    public static GetExportDataException extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Zero members, matching write, which sends nothing after the id.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
            typeCode_
                = orb.create_exception_tc(id(), "GetExportDataException", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:transfer/GetExportDataException:1.0";
    }

    /**
     * The id comes first in the stream; any other string raises MARSHAL. The result is built with
     * the no-argument constructor, so any reason text given on the sending side is not rebuilt
     * here.
     */
    public static GetExportDataException read(org.omg.CORBA.portable.InputStream in) {
        if (!id().equals(in.read_string()))
            throw new org.omg.CORBA.MARSHAL();
        return new GetExportDataException();
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, GetExportDataException s) {
        // Only the id is written, whatever s holds, so s may even be null.
        out.write_string(id());
    }
}
