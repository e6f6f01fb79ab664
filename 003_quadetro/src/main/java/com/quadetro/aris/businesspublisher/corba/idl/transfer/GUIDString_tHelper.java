/*
 * Handles GUIDString_t, an IDL alias for a plain narrow string. On the wire it is exactly a
 * string, so read and write just pass it straight through. type() wraps the primitive string
 * TypeCode in an alias TypeCode carrying this id, so that an Any insert keeps the alias name.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class GUIDString_tHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, String val) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    public static String extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The alias keeps its own id and name while pointing at tk_string, so extract accepts
            // only Anys tagged with this alias, not bare strings.
            typeCode_ = orb.create_alias_tc(id(), "GUIDString_t", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:transfer/GUIDString_t:1.0";
    }

    public static String read(org.omg.CORBA.portable.InputStream in) {
        // Uses the narrow read_string, unlike Font.faceName, which travels as a wide string.
        return in.read_string();
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, String s) {
        out.write_string(s);
    }
}
