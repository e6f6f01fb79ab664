package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : VMTInfoList_t
 */ 
public final class VMTInfoList_tHelper
{
    /**
     * Built on the first call to type() and reused after that.
     */
    private static TypeCode _type = null;

    /**
     * Insert VMTInfoList_t into an any
     * @param a an any
     * @param t VMTInfoList_t value
     */
    public static void insert( org.omg.CORBA.Any a, VMTInfo[] t)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        VMTInfoList_tHelper.write(out, t);
        a.read_value(out.create_input_stream(), VMTInfoList_tHelper.type());
    }

    /**
     * Extract VMTInfoList_t from an any
     * @param a an any
     * @return the extracted VMTInfoList_t
     */
    public static VMTInfo[] extract( org.omg.CORBA.Any a )
    {
        if (!a.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
        return read(a.create_input_stream());
    }

    /**
     * Return the VMTInfoList_t TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            ORB orb = org.omg.CORBA.ORB.init();
            // A bound of 0 makes the sequence unbounded. The alias carries this list's own
            // repository ID over the VMTInfo element type.
            _type = orb.create_alias_tc(VMTInfoList_tHelper.id(), "VMTInfoList_t", 
                        orb.create_sequence_tc(0, VMTInfoHelper.type()));
        }
        return _type;
    }

    /**
     * Return the VMTInfoList_t IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }

    private final static String _id = "IDL:mtexecution/VMTInfoList_t:1.0";

    /**
     * Read VMTInfoList_t from a marshalled stream
     * @param istream the input stream
     * @return the readed VMTInfoList_t value
     */
    public static VMTInfo[] read(org.omg.CORBA.portable.InputStream istream)
    {
        VMTInfo[] new_one;

        // The element count comes first on the wire, so an empty list is just a zero count
        // followed by nothing.
        int length = istream.read_ulong();
        new_one = new VMTInfo[length];
        for( int i=0; i<length; i++)
        {
            new_one[i] = VMTInfoHelper.read(istream);

        }

        return new_one;
    }

    /**
     * Write VMTInfoList_t into a marshalled stream
     * @param ostream the output stream
     * @param value VMTInfoList_t value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, VMTInfo[] value)
    {
        // value must not be null. Its length is written before the elements, matching the count
        // that read expects.
        ostream.write_ulong(value.length);
        for( int i=0; i<value.length; i++)
        {
            VMTInfoHelper.write(ostream,value[i]);

        }

    }

}
