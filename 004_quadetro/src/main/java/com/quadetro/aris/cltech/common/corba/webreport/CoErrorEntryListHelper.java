package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : CoErrorEntryList
 */
public final class CoErrorEntryListHelper
{
    /**
     * Built on the first call to type() and reused after that.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Insert CoErrorEntryList into an Any
     * @param a the Any
     * @param t the CoErrorEntryList
     */
    public static void insert(org.omg.CORBA.Any a, CoErrorEntry[] t)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract CoErrorEntryList from an Any
     * @param a the Any
     * @return the CoErrorEntryList
     */
    public static CoErrorEntry[] extract(org.omg.CORBA.Any a)
    {
        if(!a.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    /**
     * Return the CoErrorEntryList TypeCode
     * @return a TypeCode
     */
    public static TypeCode type()
    {
        if(typeCode_ == null) {
            // An alias named CoErrorEntryList for a sequence of CoErrorEntry; bound 0 makes the
            // sequence unbounded.
            typeCode_ = ORB.init().create_alias_tc(id(), "CoErrorEntryList", ORB.init().create_sequence_tc(0, CoErrorEntryHelper.type()));
        }
        return typeCode_;
    }

    /**
     * Return the CoErrorEntryList IDL ID
     * @return an ID
     */
    public static String id()
    {
        return "IDL:webreport/CoErrorEntryList:1.0";
    }

    /**
     * Read CoErrorEntryList from a marshalled stream
     * @param in the InputStream
     * @return the read CoErrorEntryList
     */
    public static CoErrorEntry[] read(org.omg.CORBA.portable.InputStream in)
    {
        CoErrorEntry r_value[];
        // The count comes first as an unsigned 32-bit value, so the array is sized before any
        // entry is read.
        int _l_r_value = in.read_ulong();
        r_value = new CoErrorEntry[_l_r_value];

        // Demarshalling length elements
        for(int ii=0;ii<r_value.length;ii++) {
            r_value[ii] = CoErrorEntryHelper.read(in);
        }

        return r_value;
    }

    /**
     * Write CoErrorEntryList into the stream
     * @param out the OutputStream
     * @param s the CoErrorEntryList
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, CoErrorEntry[] s)
    {
        int nLength = s.length;
        // s and every element must be non-null, since its length and each entry's fields are read
        // directly. Entries are written in array order.
        out.write_ulong(nLength);
        for(int ii=0;ii<nLength;ii++) {
            CoErrorEntryHelper.write(out, s[ii]);
        }
    }

}
