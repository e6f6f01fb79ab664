/*
 * Serves the xmlexport alias of the shared VSOID sequence. read and write defer to ariscommon
 * VSOIDList_tHelper; insert writes the array to a stream from the Any and loads it back under this
 * alias type. extract reads it again only when the type codes match.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL alias "VSOIDList_t"
 */


public final class VSOIDList_tHelper
{
	private static TypeCode typeCode_;

	public static void insert(Any any, VSOID[] that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		// The Any is filled from the written bytes and labelled with this alias, which extract
		// then checks.
		any.read_value(out.create_input_stream(), type());
	}

	public static VSOID[] extract(Any any)
	{
		if (any.type().equivalent(type()))
		{
			// Only reached after the equivalence check; a mismatch throws BAD_OPERATION instead.
			return read(any.create_input_stream());
		}
		else
			throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			// Wraps the ariscommon list type code; built once and reused on later calls.
			typeCode_ = orb.create_alias_tc(id(), "VSOIDList_t",
						com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.type()
					);
		}
	
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:xmlexport/VSOIDList_t:1.0";
	}

	public static VSOID[] read(InputStream in)
	{
		// The wire format is the ariscommon one, so both helpers read the same bytes.
		return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(in);
	}

	public static void write(OutputStream out, VSOID[] that)
	{
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(out, that);
	}
}
