package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper for the IDL sequence alias <code>PropertySeq</code>: provides
 * insert, extract, type and streaming operations.
 */
public final class PropertySeqHelper {
    private static TypeCode typeCode_;

    /**
     * Inserts a IDL type into an <tt>Any</tt>.
     * 
     * @param a the <tt>Any</tt> to be modified.
     * @param s The IDL type to store in the <tt>Any</tt> object.
     */
    public static void insert(org.omg.CORBA.Any a, Property[] s) {
        // Writes the sequence and reads it back into the Any under the PropertySeq TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, s);
        a.read_value(out.create_input_stream(), PropertySeqHelper.type());
    }

    public static Property[] extract(org.omg.CORBA.Any a) {
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of 0 declares an unbounded sequence of Property.
            typeCode_ = orb.create_alias_tc(id(), 
                    "PropertySeq", 
                    orb.create_sequence_tc(0, PropertyHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:lockservice/PropertySeq:1.0";//$NON-NLS-1$
    }

    public static Property[] read(org.omg.CORBA.portable.InputStream in) {
        // The unsigned length prefix is read into an int. A count above Integer.MAX_VALUE
        // therefore arrives negative, and the array creation throws NegativeArraySizeException.
        Property[] s = new Property[in.read_ulong()];
        for (int i = 0; i < s.length; i++)
            s[i] = PropertyHelper.read(in);
        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, Property[] s) {
        // The length prefix comes first, then each element in order; read() relies on this layout.
        // s and its elements must not be null.
        out.write_ulong(s.length);
        for (int i = 0; i < s.length; i++)
            PropertyHelper.write(out, s[i]);
    }

}
