package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Helper class to insert and extract LangValuePair objects from Any objects.
 * 
 */
public final class LangValuePairHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * Inserts the given value into the given Any object.
     * 
     * @param any Any object
     * @param value value to insert
     */
    public static void insert(org.omg.CORBA.Any any, LangValuePair value) {
        // The value is marshalled, then read back together with the type code, so the Any holds
        // both the encoded data and its type.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Extracts the wrapped value from the given Any object and returns it.
     * 
     * @param any Any object
     * @return wrapped value
     */
    public static LangValuePair extract(org.omg.CORBA.Any any) {
        // Content whose type code is not equivalent to this struct type throws BAD_OPERATION
        // instead of being misread.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    /**
     * Returns the type code for this helper class.
     * 
     * @return type code
     */
    public static org.omg.CORBA.TypeCode type() {
        // Built once on first use and cached in the static field.
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Member names, order and the wide string kind must match read and write, which handle
            // m_biLang before m_sValue.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_biLang";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_sValue";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(id(), "LangValuePair", members);
        }
        return typeCode_;
    }

    /**
     * Returns the ID for this helper class.
     * 
     * @return ID
     */
    public static String id() {
        return "IDL:bimodeler/LangValuePair:1.0";
    }

    /**
     * Reads an object from the given input stream and returns it.
     * 
     * @param in input stream
     * @return object
     */
    public static LangValuePair read(org.omg.CORBA.portable.InputStream in) {
        LangValuePair rc = new LangValuePair();
        rc.m_biLang = in.read_wstring();
        rc.m_sValue = in.read_wstring();
        return rc;
    }

    /**
     * Writes the given object into the given output stream.
     * 
     * @param out output stream
     * @param value object to write
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, LangValuePair value) {
        // value must not be null; dereferencing it throws NullPointerException.
        out.write_wstring(value.m_biLang);
        out.write_wstring(value.m_sValue);
    }
}
