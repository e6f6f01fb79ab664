/*
 * Converts CxnOcc values to and from CORBA streams, wraps them in Any objects, and supplies a
 * struct type code built once on first use. The fourteen members travel in one fixed order shared
 * by type(), read and write. The aPoints member is handed to PointsHelper, whose type code and
 * marshalling are nested inside this struct's. Changing a member means editing all three places in
 * step.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "CxnOcc"
 */

public final class CxnOccHelper
{
	/**
	 * Stays null until the first type() call, which also forces PointsHelper.type() to be built.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public CxnOccHelper ()
	{
	}

	public static void insert (final org.omg.CORBA.Any any, final CxnOcc s)
	{
        final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
        CxnOccHelper.write (out,s);
        // Copying the freshly written bytes back through read_value leaves the Any holding the
        // encoded value tagged with CxnOcc's type code.
        any.read_value(out.create_input_stream(), CxnOccHelper.type());
	}

	public static CxnOcc extract (final org.omg.CORBA.Any any)
	{
        if ( any.type().equivalent( CxnOccHelper.type() ) )
			{
	        return CxnOccHelper.read (any.create_input_stream());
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
			// Fourteen slots, matching the fourteen public fields of CxnOcc and the fourteen read
			// and write steps below.
			final org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [14];
			_members0[0] = new org.omg.CORBA.StructMember (
				"Id",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
				null);
			_members0[1] = new org.omg.CORBA.StructMember (
				"modelId",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
				null);
			_members0[2] = new org.omg.CORBA.StructMember (
				"zOrder",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
				null);
			_members0[3] = new org.omg.CORBA.StructMember (
				"definitionId",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
				null);
			_members0[4] = new org.omg.CORBA.StructMember (
				"flags",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
				null);
			_members0[5] = new org.omg.CORBA.StructMember (
				"hints",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
				null);
			_members0[6] = new org.omg.CORBA.StructMember (
				"pen_width",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
				null);
			_members0[7] = new org.omg.CORBA.StructMember (
				"pen_style",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
				null);
			_members0[8] = new org.omg.CORBA.StructMember (
				"pen_color",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
				null);
			_members0[9] = new org.omg.CORBA.StructMember (
				"fromObjOccId",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
				null);
			_members0[10] = new org.omg.CORBA.StructMember (
				"toObjOccId",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
				null);
			// The only non-primitive member: its type code comes from PointsHelper rather than
			// get_primitive_tc.
			_members0[11] = new org.omg.CORBA.StructMember (
				"aPoints",
				PointsHelper.type (),
				null);
			_members0[12] = new org.omg.CORBA.StructMember (
				"sourceArrow",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
				null);
			_members0[13] = new org.omg.CORBA.StructMember (
				"targetArrow",
				orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
				null);
			typeCode_ = orb.create_struct_tc (CxnOccHelper.id(), "CxnOcc", _members0);
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:transfer/CxnOcc:1.0";
	}
	/**
	 * Ids are read as 64-bit long long and drawing attributes as 32-bit long. Id and modelId take
	 * 8 bytes each and zOrder takes 4, so definitionId, being 8 bytes, may be preceded by padding
	 * under CDR alignment.
	 */
	public static CxnOcc read (final org.omg.CORBA.portable.InputStream in)
	{
		CxnOcc result = new CxnOcc();
		result.Id = in.read_longlong();
		result.modelId = in.read_longlong();
		result.zOrder = in.read_long();
		result.definitionId = in.read_longlong();
		result.flags = in.read_long();
		result.hints = in.read_long();
		result.pen_width = in.read_long();
		result.pen_style = in.read_long();
		result.pen_color = in.read_long();
		result.fromObjOccId = in.read_longlong();
		result.toObjOccId = in.read_longlong();
		// The points array is decoded in place in the middle of the record, so the two arrow
		// values are read only after all of its elements.
		result.aPoints = PointsHelper.read (in);
		result.sourceArrow = in.read_long();
		result.targetArrow = in.read_long();
        return result;
	}

	/**
	 * s must be non-null, since every step dereferences it; fields go out in the same order read
	 * consumes them.
	 */
	public static void write (final org.omg.CORBA.portable.OutputStream out, final CxnOcc s)
	{
		out.write_longlong (s.Id);
		out.write_longlong (s.modelId);
		out.write_long (s.zOrder);
		out.write_longlong (s.definitionId);
		out.write_long (s.flags);
		out.write_long (s.hints);
		out.write_long (s.pen_width);
		out.write_long (s.pen_style);
		out.write_long (s.pen_color);
		out.write_longlong (s.fromObjOccId);
		out.write_longlong (s.toObjOccId);
		PointsHelper.write (out, s.aPoints);
		out.write_long (s.sourceArrow);
		out.write_long (s.targetArrow);
		}

}
