/*
 * Marshals the CxnAssignment struct as two 64-bit IDL long long values, modelId then cxnDefId, and
 * wraps or unwraps it in a CORBA Any. The type code built in type() must list the members in that
 * same order, because read and write rely on position, not names.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "CxnAssignment"
 */

public final class CxnAssignmentHelper
{
	/**
	 * Null until type() first runs; later calls return the cached object.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public CxnAssignmentHelper ()
	{
	}

	public static void insert (final org.omg.CORBA.Any any, final CxnAssignment s)
	{
        final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
        CxnAssignmentHelper.write (out,s);
        any.read_value(out.create_input_stream(), CxnAssignmentHelper.type());
	}

	public static CxnAssignment extract (final org.omg.CORBA.Any any)
	{
        // Type codes are compared with equivalent(), so an Any carrying another type throws
        // BAD_OPERATION rather than being misread.
        if ( any.type().equivalent( CxnAssignmentHelper.type() ) )
			{
	        return CxnAssignmentHelper.read (any.create_input_stream());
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
			final org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
			_members0[0] = new org.omg.CORBA.StructMember (
				"modelId",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
				null);
			_members0[1] = new org.omg.CORBA.StructMember (
				"cxnDefId",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
				null);
			typeCode_ = orb.create_struct_tc (CxnAssignmentHelper.id(), "CxnAssignment", _members0);
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:transfer/CxnAssignment:1.0";
	}
	public static CxnAssignment read (final org.omg.CORBA.portable.InputStream in)
	{
		// Fields are filled in wire order; a stream holding modelId 4 and cxnDefId 9 yields an
		// object with exactly those values.
		CxnAssignment result = new CxnAssignment();
		result.modelId = in.read_longlong();
		result.cxnDefId = in.read_longlong();
        return result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final CxnAssignment s)
	{
		out.write_longlong (s.modelId);
		out.write_longlong (s.cxnDefId);
		}

}
