/*
 * Marshals VBOSheet arrays as a named sequence type: first an unsigned element count, then each
 * sheet through VBOSheetHelper. insert and extract round-trip through read and write in the same
 * way as VBOSheetHelper, and type() caches an alias type code over a sequence of VBOSheetHelper's
 * struct type code.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * bocube/VBOSheetListHelper.
 */
public final class VBOSheetListHelper
{
    private static TypeCode typeCode_;

    public VBOSheetListHelper() {}

    public static void insert(Any any, VBOSheet  s[])
    {
        OutputStream os = any.create_output_stream();
        write(os, s);
        any.read_value(os.create_input_stream(), type());
    }

    public static VBOSheet [] extract(Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // The alias carries this list's repository id, while the element type code comes from
            // VBOSheetHelper, so that type code is built first.
            typeCode_ = orb.create_alias_tc(id(), "VBOSheetList", orb.create_sequence_tc(0, VBOSheetHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
		return "IDL:bocube/VBOSheetList:1.0";
    }

    public static VBOSheet [] read(InputStream istream)
    {
        VBOSheet [] s;
		{
			// The count read first sizes the array; a count of 0 gives an empty array and no
			// element reads.
			int length = istream.read_ulong();
			s = new VBOSheet [length];
			for(int i = 0; i < s.length; i++)
			{
				s[i] = VBOSheetHelper.read(istream);
			}
		}
        return s;
    }

    public static void write(OutputStream ostream, VBOSheet [] s)
    {
		// The length goes first so that read can size its array. A null array throws
		// NullPointerException here, and a null element throws one inside VBOSheetHelper.write.
		ostream.write_ulong(s.length);
		for(int i = 0; i < s.length; i++)
		{
			VBOSheetHelper.write(ostream,s[i]);
		}
    }
}
