/*
 * Helper for the IDL alias wsdlimport/VSOID over the ariscommon VSOID type. Stream read and write
 * delegate to the ariscommon helper, so the alias uses the same encoding. type() wraps the
 * ariscommon TypeCode in an alias TypeCode and caches it. Any insertion and extraction go through
 * the value-type calls insert_Value and extract_Value.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.TypeCode;

// BEGIN CUSTOM CODE
public final class VSOIDHelper
// END CUSTOM CODE
{
	private static TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, VSOID actual)
	{
		any.insert_Value(actual, type());
	}

	public static VSOID extract(org.omg.CORBA.Any any)
	{
		if(any.type().equivalent(type()))
		{
			java.io.Serializable value = any.extract_Value();
			// Both null and a VSOID are accepted. Any other extracted object, or a TypeCode that
			// is not equivalent, falls through to BAD_OPERATION.
			if(value == null || value instanceof VSOID)
				return (VSOID) value;
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if(typeCode_ == null)
			typeCode_ = org.omg.CORBA.ORB.init().create_alias_tc(
							id(),
							"VSOID",
							com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type());
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:wsdlimport/VSOID:1.0";
	}

	public static VSOID read(org.omg.CORBA.portable.InputStream in)
	{
		return com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(in);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VSOID actual)
	{
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(out, actual);
	}
}
