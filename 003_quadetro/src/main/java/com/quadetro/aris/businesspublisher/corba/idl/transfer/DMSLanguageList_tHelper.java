/*
 * Marshals a DMSLanguage array as an unbounded CORBA sequence: a ulong count followed by each
 * element through DMSLanguageHelper. The alias type code names this sequence DMSLanguageList_t and
 * wraps the element struct's type code.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of alias "DMSLanguageList_t"
 */

public final class DMSLanguageList_tHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public DMSLanguageList_tHelper ()
	{
	}

	public static void insert (final org.omg.CORBA.Any any, final DMSLanguage[] s)
	{
        final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
        DMSLanguageList_tHelper.write (out,s);
        any.read_value(out.create_input_stream(), DMSLanguageList_tHelper.type());
	}

	public static DMSLanguage[] extract (final org.omg.CORBA.Any any)
	{
        if ( any.type().equivalent( DMSLanguageList_tHelper.type() ) )
			{
	        return DMSLanguageList_tHelper.read (any.create_input_stream());
			}
        else
			{
            throw new org.omg.CORBA.BAD_OPERATION();
			}

	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (typeCode_ == null)
		{
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			// Bound 0 in create_sequence_tc marks the sequence as unbounded.
			typeCode_ = orb.create_alias_tc (DMSLanguageList_tHelper.id(), "DMSLanguageList_t", orb.create_sequence_tc (0, DMSLanguageHelper.type ()));
    	}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:transfer/DMSLanguageList_t:1.0";
	}
	public static DMSLanguage[] read (final org.omg.CORBA.portable.InputStream in)
	{
		// The unsigned count lands in a signed int, so a count above 2147483647 becomes negative
		// and the array allocation throws NegativeArraySizeException; a count of 0 gives an empty
		// array.
		final int _len0 = in.read_ulong();
		final DMSLanguage[] _result = new DMSLanguage[_len0];
		for (int _l0 = 0;_l0 < _len0; _l0++)
		_result[_l0] = DMSLanguageHelper.read(in);
        return _result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final DMSLanguage[] s)
	{
		final int _len0 = s.length;
		// For two elements with localeIds 5 and 7, the stream gets 2, then 5, then 7.
		out.write_ulong(_len0);
		for (int _i0 = 0; _i0 < _len0; _i0++)
		{
			DMSLanguageHelper.write (out, s[_i0]);
		}
		}

}
