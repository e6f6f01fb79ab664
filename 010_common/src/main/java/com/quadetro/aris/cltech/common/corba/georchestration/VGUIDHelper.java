/*
 * Handles the georchestration VGUID type as an alias of the ariscommon VGUID. Its type code wraps
 * the ariscommon type code under this module's repository id, and read and write hand the stream
 * straight to the ariscommon VGUIDHelper, so the wire form is the same.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VGUIDHelper
{
	private static TypeCode typeCode_;

	public static void insert(Any any, VGUID vGUID)
	{
		// VGUID is placed in the Any as a value type, not by marshalling a struct into a stream.
		any.insert_Value(vGUID, type());
	}

	public static VGUID extract(Any any)
	{
		if(any.type().equivalent(type()))
		{
			Serializable v = any.extract_Value();
			// A null value is accepted and returned as null, and any other non-VGUID object falls
			// through to BAD_OPERATION.
			if(v == null || (v instanceof VGUID))
			{
				return (VGUID)v;
			}
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			ORB orb = ORB.init();
			TypeCode aliastc = orb.create_alias_tc(id(), "VGUID", com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type());
			typeCode_ = aliastc;
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:georchestration/VGUID:1.0";
	}

	public static VGUID read(InputStream instream)
	{
		return com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(instream);
	}

	public static void write(OutputStream outstream, VGUID value)
	{
		com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(outstream, value);
	}
}
