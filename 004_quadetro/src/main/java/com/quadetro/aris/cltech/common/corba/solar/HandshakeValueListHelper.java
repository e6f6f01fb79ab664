/*
 * Marshals a sequence of HandshakeValue structs: write puts an unsigned long count ahead of the
 * elements, read uses that count to size the array, and insert and extract pass through an Any
 * using the alias TypeCode from type. Each element is handled by HandshakeValueHelper, so the
 * element layout is defined there.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class HandshakeValueListHelper
{
    /**
     * Fields
     */
    private static TypeCode typeCode_ = null;

    /** 
     * Insert 'sequence' value into an Any object 
     */
    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.solar.HandshakeValue[] value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    /** 
     * Extract value from an Any object 'sequence' value 
     */
    public static com.quadetro.aris.cltech.common.corba.solar.HandshakeValue[] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(any.create_input_stream());
    }

    /** 
     * Return the 'sequence' typecode 
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // Bound 0 makes the sequence unbounded; the alias wraps it so the TypeCode carries the
            // HandshakeValueList repository id.
            typeCode_ = orb.create_alias_tc(id(), "HandshakeValueList", orb.create_sequence_tc(0, HandshakeValueHelper.type()));
        };
        return typeCode_;
    }

    /** 
     * Return the 'sequence' Repository Id 
     */
    public static String id()
    {
        return "IDL:solar/HandshakeValueList:1.0";
    }

    /** 
     * Read 'sequence' value from an InputStream. 
     */
    public static com.quadetro.aris.cltech.common.corba.solar.HandshakeValue[] read(org.omg.CORBA.portable.InputStream in)
    {
        com.quadetro.aris.cltech.common.corba.solar.HandshakeValue[] value;
        int len;
        // The count comes first on the wire; for an empty list it is 0 and a zero-length array
        // comes back, never null.
        len = in.read_ulong();
        value = new com.quadetro.aris.cltech.common.corba.solar.HandshakeValue[len];
        for (int i = 0; i < len; i++)
            value[i] = HandshakeValueHelper.read(in);
        return value;
    }

    /** 
     * Write 'sequence' value to an OutputStream. 
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.solar.HandshakeValue[] value)
    {
        int len = value.length;
        // Two values are written as count 2 followed by both structs in order; value must be
        // non-null, since its length is read first.
        out.write_ulong(len);
        for (int i = 0; i < len; i++)
            HandshakeValueHelper.write(out, value[i]);
    }

}
