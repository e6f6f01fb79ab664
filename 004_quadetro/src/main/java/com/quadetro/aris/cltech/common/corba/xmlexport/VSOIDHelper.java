/*
 * Serves the xmlexport alias of the shared VSOID type. Stream reading and writing go straight to
 * the ariscommon VSOIDHelper, and the type code is an alias wrapped around that helper's type,
 * built on first use and cached.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL alias "VSOID"
 */


public final class VSOIDHelper
{
	private static TypeCode typeCode_;

	public static void insert(Any any, VSOID that)
	{
		// Stores the object itself as a value under the alias type code rather than marshalling it
		// to bytes here.
		any.insert_Value(that, type());
	}

	public static VSOID extract(Any any)
	{
		// The type is checked first; then a null value or a VSOID instance is returned, and
		// anything else falls through to BAD_OPERATION.
		if (any.type().equivalent(type()))
		{
			Serializable s = any.extract_Value();
			if ((s == null) || (s instanceof VSOID))
				return (VSOID)s;
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			// Aliases the ariscommon VSOID type code, so both names describe the same wire form.
			typeCode_ = orb.create_alias_tc(id(), "VSOID",
						com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type()
					);
		}
	
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:xmlexport/VSOID:1.0";
	}

	/**
	 * Uses the ariscommon marshalling, so the alias adds no bytes of its own.
	 */
	public static VSOID read(InputStream in)
	{
		return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(in);
	}

	public static void write(OutputStream out, VSOID that)
	{
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(out, that);
	}
}
