/*
 * Marshals arrays of VSOIDWithType as an aliased, unbounded CORBA sequence and moves them into and
 * out of an Any. write emits the element count as an unsigned long and then each element through
 * VSOIDWithTypeHelper, so the streams must be CORBA 2.3 ones; read takes the count, sizes the
 * array and reads the elements in the same order. The type code wraps VSOIDWithTypeHelper's type
 * code and is cached after the first call to type().
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 *	Generated from IDL definition of sequence "VSOIDsWithType"
 */

public final class VSOIDsWithTypeHelper
{

    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType[] s)
    {
    	org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    	write (out, s);
        // Reading the written bytes back with the sequence type code leaves the Any holding a
        // typed value.
        any.read_value(out.create_input_stream (), type ());
    }


    public static com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType[] extract (final org.omg.CORBA.Any any)
    {
    	// A mismatched type code raises BAD_OPERATION before any element is read.
    	if (!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();

        return read (any.create_input_stream ());
    }


    public static org.omg.CORBA.TypeCode type ()
    {
    if (typeCode_ == null) {
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    org.omg.CORBA.TypeCode _type_ = orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHelper.type());
    typeCode_ = orb.create_alias_tc(id(), "VSOIDsWithType", _type_);
    }

        return typeCode_;

    }


    public static String id()
    {
        return "IDL:soadesigner/VSOIDsWithType:1.0";
    }


	public static com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType[] read (org.omg.CORBA.portable.InputStream in)
    {
        com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType[] s;

            // The count sizes the array; an unsigned count above Integer.MAX_VALUE turns negative
            // and makes the allocation throw.
            int _len0 = in.read_ulong();
            s = new com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType[_len0];

	        for (int _o1 = 0;_o1 < s.length; ++_o1)
            {
                s[_o1] = com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHelper.read(in);
			}

        return s;
    }


	public static void write (org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType[] s)
    {
            // A null array throws NullPointerException here, before anything is written.
            out.write_ulong(s.length);
        
            for (int _i0=0;_i0 < s.length; ++_i0)
            {
                // If out is not a CORBA 2.3 stream, the first element write throws BAD_PARAM after
                // the count has already been written.
                com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHelper.write (out, s[_i0]);
            }
    }


}
