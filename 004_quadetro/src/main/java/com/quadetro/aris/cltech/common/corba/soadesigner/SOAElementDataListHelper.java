/*
 * Marshals SOAElementDataList, an alias for an unbounded sequence of SOAElementData values, as a
 * ulong count followed by each element written through SOAElementDataHelper. Any insertion goes
 * through a temporary stream built by write. Extraction checks the alias type code before calling
 * read.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : SOAElementDataList
 */    
public final class SOAElementDataListHelper
{

    /** Insert SOAElementData[] into an any */
    public static void insert(org.omg.CORBA.Any a, SOAElementData[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    /** Extract SOAElementData[] from an any */
    public static SOAElementData[] extract(org.omg.CORBA.Any a)
    {
        if(!a.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(a.create_input_stream());
    }

    private static TypeCode typeCode_;

    /** TypeCode for SOAElementData[] */
    public static TypeCode type()
    {
        // lazy initialization of the type code
        if ( typeCode_ == null )
        {
            ORB orb = ORB.init();
            // A sequence bound of 0 means unbounded; wrapping the sequence in an alias type code
            // gives the list its own repository id.
            typeCode_ = orb.create_alias_tc( id(), "SOAElementDataList", orb.create_sequence_tc( 0, SOAElementDataHelper.type()));
        }
        return typeCode_;
    }

    /** Return repository id for SOAElementData[] */
    public static String id()
    {
        return "IDL:soadesigner/SOAElementDataList:1.0";
    }

    /** Read SOAElementData[] from a stream */
    public static SOAElementData[] read(org.omg.CORBA.portable.InputStream input)
    {
        // The count comes first, so read and write must agree on it: writing {a, b} emits 2, then
        // a, then b.
        int  length = input.read_ulong();
        SOAElementData[] value = new SOAElementData[length];
        for (int idx = 0; idx < value.length; idx++)
        {
            value[idx] = SOAElementDataHelper.read(input);
        }

        return value;
    }

    /** Write SOAElementData[] into a stream */
    public static void write(org.omg.CORBA.portable.OutputStream output, SOAElementData[] value)
    {
        // value must be non-null; an empty array writes only a zero count.
        int  length = value.length;
        output.write_ulong( length );
        for (int idx = 0; idx < length; idx++)
        {
            SOAElementDataHelper.write( output, value[idx] );
        }
    }

}
