/*
 * Marshals the import exception to and from CORBA streams and Any values, and builds its TypeCode
 * once, caching it in a static field. On the wire the repository id string comes first, then the
 * error code as a long and the message as a wide string; read and write must keep that order.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public final class PortalImportExceptionHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, PortalImportException o) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, o);
        any.read_value(out.create_input_stream(), type());
    }

    public static PortalImportException extract(org.omg.CORBA.Any any) {
        // Unless the Any's TypeCode is equivalent to this exception's, extraction fails with
        // BAD_OPERATION, so the stream is read only when its layout matches.
        if (any.type().equivalent(type())) return read(any.create_input_stream());
        else throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            int memberCount = 2;
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[memberCount];

            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_lErrorCode";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);


            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_sErrorMessage";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

            typeCode_ = orb.create_exception_tc(id(), "PortalImportException", members);
        }

        return typeCode_;
    }

    public static String id() {
        return "IDL:scimport/PortalImportException:1.0";
    }

    public static PortalImportException read(org.omg.CORBA.portable.InputStream in) {
        PortalImportException result = new PortalImportException();
        // The leading repository id is checked before any member is read; a stream that holds a
        // different exception fails with MARSHAL instead of yielding misread fields.
        if (!id().equals(in.read_string())) throw new org.omg.CORBA.MARSHAL();
        result.m_lErrorCode = in.read_long();
        result.m_sErrorMessage = in.read_wstring();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, PortalImportException s) {
        out.write_string(id());
        out.write_long(s.m_lErrorCode);
        out.write_wstring(s.m_sErrorMessage);
    }

}
