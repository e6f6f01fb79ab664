package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * Helper class to insert and extract ParentInfoAreas objects from Any objects.
 * 
 */
public final class ParentInfoAreasHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    /**
     * Inserts the given value into the given Any object.
     * 
     * @param any Any object
     * @param value value to insert
     */
    public static void insert(org.omg.CORBA.Any any, InfoArea[] value) {
        // The sequence is marshalled and read back with the alias type code, so the Any carries
        // the data together with that type.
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
    public static InfoArea[] extract(org.omg.CORBA.Any any) {
        // Content whose type code is not equivalent throws BAD_OPERATION.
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
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // A bound of 0 makes the sequence unbounded; the element type comes from
            // InfoAreaHelper.
            typeCode_ = orb.create_alias_tc(id(), "ParentInfoAreas", orb
                    .create_sequence_tc(0, InfoAreaHelper.type()));
        }
        return typeCode_;
    }

    /**
     * Returns the ID for this helper class.
     * 
     * @return ID
     */
    public static String id() {
        return "IDL:bimodeler/ParentInfoAreas:1.0";
    }

    /**
     * Reads an object from the given input stream and returns it.
     * 
     * @param in input stream
     * @return object
     */
    public static InfoArea[] read(org.omg.CORBA.portable.InputStream in) {
        InfoArea[] rc;
        // The IDL unsigned long arrives as a Java int, so a count above Integer.MAX_VALUE is
        // negative here and the array allocation throws NegativeArraySizeException.
        int len0 = in.read_ulong();
        rc = new InfoArea[len0];
        for (int i0 = 0; i0 < len0; i0++) {
            rc[i0] = InfoAreaHelper.read(in);
        }
        return rc;
    }

    /**
     * Writes the given object into the given output stream.
     * 
     * @param out output stream
     * @param value object to write
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, InfoArea[] value) {
        int len0 = value.length;
        // The count goes ahead of the elements so read can size its array first; value must not be
        // null.
        out.write_ulong(len0);
        for (int i0 = 0; i0 < len0; i0++) {
            InfoAreaHelper.write(out, value[i0]);
        }
    }
}
