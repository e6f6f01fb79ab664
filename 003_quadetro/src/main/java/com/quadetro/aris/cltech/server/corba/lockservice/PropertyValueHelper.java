package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper for the IDL string alias <code>PropertyValue</code>: provides
 * insert, extract, type and streaming operations.
 */
public final class PropertyValueHelper {
    /**
     * Built lazily by type() and reused afterwards.
     */
    private static TypeCode typeCode_;

    /**
     * Inserts a IDL type into an <tt>Any</tt>.
     * 
     * @param a the <tt>Any</tt> to be modified.
     * @param s The IDL type to store in the <tt>Any</tt> object.
     */
    public static void insert(org.omg.CORBA.Any a, String s) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, s);
        // The string is marshalled to a scratch stream and read back under the PropertyValue alias
        // TypeCode.
        a.read_value(out.create_input_stream(), PropertyValueHelper.type());
    }

    public static String extract(org.omg.CORBA.Any a) {
        // Any content whose TypeCode is not equivalent to PropertyValue raises BAD_OPERATION.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // On the wire a PropertyValue is a plain IDL string. The alias only gives it its own
            // repository id.
            typeCode_ = orb.create_alias_tc(id(), 
                    "PropertyValue", 
                    orb.get_primitive_tc(TCKind.tk_string));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:lockservice/PropertyValue:1.0";//$NON-NLS-1$
    }

    public static String read(org.omg.CORBA.portable.InputStream in) {
        return in.read_string();
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, String s) {
        out.write_string(s);
    }
}
