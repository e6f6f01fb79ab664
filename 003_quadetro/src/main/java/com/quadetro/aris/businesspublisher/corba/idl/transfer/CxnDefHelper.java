/*
 * Marshals CxnDef field by field in a fixed order, builds its struct type code once, and moves
 * values into and out of CORBA Any objects. read, write and type() all list the five members in
 * the same sequence. Reordering one of them without the others corrupts every value that crosses
 * the wire.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "CxnDef"
 */

public final class CxnDefHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public CxnDefHelper ()
	{
	}

	public static void insert (final org.omg.CORBA.Any any, final CxnDef s)
	{
        final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
        CxnDefHelper.write (out,s);
        any.read_value(out.create_input_stream(), CxnDefHelper.type());
	}

	public static CxnDef extract (final org.omg.CORBA.Any any)
	{
        if ( any.type().equivalent( CxnDefHelper.type() ) )
			{
	        return CxnDefHelper.read (any.create_input_stream());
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
			// Five entries, one per CxnDef field; the third StructMember argument is null because
			// no IDLType is supplied for any member.
			final org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
			_members0[0] = new org.omg.CORBA.StructMember (
				"Id",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
				null);
			_members0[1] = new org.omg.CORBA.StructMember (
				"guid",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
				null);
			_members0[2] = new org.omg.CORBA.StructMember (
				"typeNum",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
				null);
			_members0[3] = new org.omg.CORBA.StructMember (
				"fromObjDefId",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
				null);
			_members0[4] = new org.omg.CORBA.StructMember (
				"toObjDefId",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
				null);
			typeCode_ = orb.create_struct_tc (CxnDefHelper.id(), "CxnDef", _members0);
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:transfer/CxnDef:1.0";
	}
	public static CxnDef read (final org.omg.CORBA.portable.InputStream in)
	{
		CxnDef result = new CxnDef();
		result.Id = in.read_longlong();
		// guid is the only variable-length field, and it sits between the fixed-size Id and
		// typeNum, so its encoded length decides where typeNum starts in the stream.
		result.guid = in.read_string();
		result.typeNum = in.read_long();
		result.fromObjDefId = in.read_longlong();
		result.toObjDefId = in.read_longlong();
        return result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final CxnDef s)
	{
		// Each primitive goes out in the order read expects: write_longlong for the 64-bit ids and
		// write_long for the int typeNum.
		out.write_longlong (s.Id);
		out.write_string (s.guid);
		out.write_long (s.typeNum);
		out.write_longlong (s.fromObjDefId);
		out.write_longlong (s.toObjDefId);
		}

}
