package com.quadetro.aris.cltech.common.corba.simulation;

/**
 * Generated from IDL alias "StringList".
 */
public final class StringListHelper {

    /**
     * Built on the first call to type() and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /**
     * Inserts "this_object" into an Any.
     * @param a an Any
     * @param that the object to be inserted
     */
    public static void insert(org.omg.CORBA.Any a, String[] that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write (out, that);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extracts object from an Any.
     * @param a an Any
     * @return the extracted object
     */
    public static String[] extract(org.omg.CORBA.Any a) {
        if(a.type().equivalent(type()))
            return read(a.create_input_stream());

        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Returns typecode for "this_object".
     * @return the TypeCode
     */
    public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        // A bound of 0 makes the sequence unbounded; its wide-string elements are wrapped in an
        // alias named StringList.
        typeCode_ = orb.create_alias_tc(id(), "StringList",
            orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)));

        }
        return typeCode_;
    }

    /**
     * Returns "this_object"'s TypeCode compliant repository ID.
     * @return the TypeCode compliant repository ID
     */
    public static String id() {
        return "IDL:simulation/StringList:1.0";
    }

    /**
     * Reads "this_object" from the stream.
     * @param istream the stream to read from
     * @return the "read" object.
     */
    public static String[] read(org.omg.CORBA.portable.InputStream istream) {
    String[] result;
        // The length prefix is an unsigned long read into an int and used directly as the array
        // size.
        int tmp0 = istream.read_ulong();

        result = new String[tmp0];

        for(int tmp1 = 0; tmp1 < tmp0; ++tmp1) {
        result[tmp1] = istream.read_wstring();
        }

        return result;
    }

    /**
     * Writes "that" into the stream.
     * @param ostream the stream to write to
     * @param that the object to write
     */
    public static void write(
    org.omg.CORBA.portable.OutputStream ostream,
    String[] that) {
        // The layout is the element count followed by each element as a wide string. For example,
        // {"a","b"} writes 2 and then two wstrings.
        ostream.write_ulong(that.length);

        for(int i0 = 0; i0 < that.length; ++i0) {
        ostream.write_wstring(that[i0]);
        }

    }
}
