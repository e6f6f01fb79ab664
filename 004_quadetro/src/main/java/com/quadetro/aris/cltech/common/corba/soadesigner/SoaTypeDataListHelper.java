/*
 * Marshals arrays of SoaTypeData as an aliased, unbounded CORBA sequence and moves them into and
 * out of an Any. write puts the element count as an unsigned long and then each element through
 * SoaTypeDataHelper, and read takes them back in the same order. insert and extract wrap these two
 * around an Any's streams and check against the type code that type() builds once and caches.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 *	Generated from IDL definition of sequence "SoaTypeDataList"
 */

public final class SoaTypeDataListHelper
{

    /**
     * Null until type() first runs; from then on the same type code is returned on every call.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeData[] s)
    {
    	org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    	write (out, s);
        // The written bytes are read back into the Any together with the sequence type code, so
        // the Any ends up holding a typed value.
        any.read_value(out.create_input_stream (), type ());
    }


    public static com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeData[] extract (final org.omg.CORBA.Any any)
    {
    	// A different type code raises BAD_OPERATION before anything is read.
    	if (!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();

        return read (any.create_input_stream ());
    }


    public static org.omg.CORBA.TypeCode type ()
    {
    if (typeCode_ == null) {
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    // Bound 0 makes the sequence unbounded; the alias then gives it the repository id returned by
    // id().
    org.omg.CORBA.TypeCode _type_ = orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataHelper.type());
    typeCode_ = orb.create_alias_tc(id(), "SoaTypeDataList", _type_);
    }

        return typeCode_;

    }


    public static String id()
    {
        return "IDL:soadesigner/SoaTypeDataList:1.0";
    }


	public static com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeData[] read (org.omg.CORBA.portable.InputStream in)
    {
        com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeData[] s;

            // The count comes first and sizes the array; an unsigned count above Integer.MAX_VALUE
            // turns negative in Java and makes the allocation throw.
            int _len0 = in.read_ulong();
            s = new com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeData[_len0];

	        for (int _o1 = 0;_o1 < s.length; ++_o1)
            {
                s[_o1] = com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataHelper.read(in);
			}

        return s;
    }


	public static void write (org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeData[] s)
    {
            // A null array throws NullPointerException here, before anything is written.
            out.write_ulong(s.length);
        
            for (int _i0=0;_i0 < s.length; ++_i0)
            {
                com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataHelper.write (out, s[_i0]);
            }
    }


}
