/*
 * Marshals the one-field DMSLanguage struct as a single 32-bit IDL long holding localeId. It also
 * caches the struct's type code and moves values into or out of CORBA Any objects after checking
 * type equivalence.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "DMSLanguage"
 */

public final class DMSLanguageHelper
{
	/**
	 * Filled by the first type() call; DMSLanguageList_tHelper also calls type() when it builds
	 * its sequence type code.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public DMSLanguageHelper ()
	{
	}

	public static void insert (final org.omg.CORBA.Any any, final DMSLanguage s)
	{
        final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
        DMSLanguageHelper.write (out,s);
        any.read_value(out.create_input_stream(), DMSLanguageHelper.type());
	}

	public static DMSLanguage extract (final org.omg.CORBA.Any any)
	{
        // A mismatched type code raises BAD_OPERATION rather than reading bytes meant for another
        // type.
        if ( any.type().equivalent( DMSLanguageHelper.type() ) )
			{
	        return DMSLanguageHelper.read (any.create_input_stream());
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
			final ORB orb = org.omg.CORBA.ORB.init ();
			final org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
			_members0[0] = new org.omg.CORBA.StructMember (
				"localeId",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
				null);
			typeCode_ = orb.create_struct_tc (DMSLanguageHelper.id(), "DMSLanguage", _members0);
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:transfer/DMSLanguage:1.0";
	}
	public static DMSLanguage read (final org.omg.CORBA.portable.InputStream in)
	{
		// A value of 7 on the stream yields a DMSLanguage whose localeId is 7; nothing else is
		// consumed.
		DMSLanguage result = new DMSLanguage();
		result.localeId = in.read_long();
        return result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final DMSLanguage s)
	{
		out.write_long (s.localeId);
		}

}
