/*
 * Marshals ADialogElement to and from CORBA streams and Any values, and describes it with a
 * TypeCode. write and read walk the twelve fields in one fixed order and call themselves for the
 * nested m_lstButtons sequence. type() lists the same members in the same order, so all three must
 * be changed together. insert and extract reuse write and read, attaching or checking type().
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
*	ADialogElement helper class.
*<p>
*	@see ADialogElement
*/
public final class ADialogElementHelper
{


	/**
	 * Cache for the struct TypeCode, built on the first call to type() and returned on every later
	 * call.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, ADialogElement val)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		// Reading the freshly written stream back with type() makes the Any hold both the
		// marshalled value and its TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

	public static ADialogElement extract(org.omg.CORBA.Any any)
	{
		// A value whose TypeCode is not equivalent to this struct's TypeCode is refused with
		// BAD_OPERATION instead of being misread.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

			org.omg.CORBA.StructMember[] structInfo = new org.omg.CORBA.StructMember[12];

			structInfo[0] = new org.omg.CORBA.StructMember();
			structInfo[0].name = "m_rect";
			structInfo[0].type = ARectangleHelper.type();
			structInfo[1] = new org.omg.CORBA.StructMember();
			structInfo[1].name = "m_sDialogElement";
			structInfo[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			structInfo[2] = new org.omg.CORBA.StructMember();
			structInfo[2].name = "m_nDefaultDialogElement";
			structInfo[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			structInfo[3] = new org.omg.CORBA.StructMember();
			structInfo[3].name = "m_nStyle";
			structInfo[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			structInfo[4] = new org.omg.CORBA.StructMember();
			structInfo[4].name = "m_nStyleEx";
			structInfo[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			structInfo[5] = new org.omg.CORBA.StructMember();
			structInfo[5].name = "m_nID";
			structInfo[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			structInfo[6] = new org.omg.CORBA.StructMember();
			structInfo[6].name = "m_nDlgControlId";
			structInfo[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			structInfo[7] = new org.omg.CORBA.StructMember();
			structInfo[7].name = "m_sTitle";
			structInfo[7].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			structInfo[8] = new org.omg.CORBA.StructMember();
			structInfo[8].name = "m_sIdentifier";
			structInfo[8].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			structInfo[9] = new org.omg.CORBA.StructMember();
			structInfo[9].name = "m_lstValues";
			structInfo[9].type = wstringlistHelper.type();
			structInfo[10] = new org.omg.CORBA.StructMember();
			structInfo[10].name = "m_lstButtons";
			// The element contains a sequence of itself, so this member refers back to the struct
			// through a recursive TypeCode keyed by id(); calling type() here again would not
			// terminate. A bound of 0 makes the sequence unbounded.
			org.omg.CORBA.TypeCode tmplm_lstButtons = orb.create_recursive_tc(id());
			structInfo[10].type = orb.create_sequence_tc(0, tmplm_lstButtons);
			structInfo[11] = new org.omg.CORBA.StructMember();
			structInfo[11].name = "m_nDlgVarVT";
			structInfo[11].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

			typeCode_ = orb.create_struct_tc(id(), "ADialogElement", structInfo);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webreportbase/ADialogElement:1.0";
	}

	public static ADialogElement read(org.omg.CORBA.portable.InputStream in)
	{
		ADialogElement r = new ADialogElement();
		r.m_rect = ARectangleHelper.read(in);
		r.m_sDialogElement = in.read_wstring();
		r.m_nDefaultDialogElement = in.read_long();
		r.m_nStyle = in.read_long();
		r.m_nStyleEx = in.read_long();
		r.m_nID = in.read_long();
		r.m_nDlgControlId = in.read_long();
		r.m_sTitle = in.read_wstring();
		r.m_sIdentifier = in.read_wstring();
		r.m_lstValues = wstringlistHelper.read(in);
		// The button count arrives as an unsigned long ahead of the children, and this same method
		// reads each child, so the nesting depth follows the data.
		int _r_m_lstButtons_len0 = in.read_ulong();
		r.m_lstButtons = new ADialogElement[_r_m_lstButtons_len0];

		for (int _o1 = 0; _o1 < r.m_lstButtons.length; ++_o1)
			r.m_lstButtons[_o1] = ADialogElementHelper.read(in);
		r.m_nDlgVarVT = in.read_long();
		return r;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, ADialogElement s)
	{
		// Field order must match read exactly, because the stream carries no field names; a
		// swapped pair of longs would silently land in the wrong fields.
		ARectangleHelper.write(out, s.m_rect);
		out.write_wstring(s.m_sDialogElement);
		out.write_long(s.m_nDefaultDialogElement);
		out.write_long(s.m_nStyle);
		out.write_long(s.m_nStyleEx);
		out.write_long(s.m_nID);
		out.write_long(s.m_nDlgControlId);
		out.write_wstring(s.m_sTitle);
		out.write_wstring(s.m_sIdentifier);
		wstringlistHelper.write(out, s.m_lstValues);
		// m_lstButtons must be non-null, because its length is written before the children.
		out.write_ulong(s.m_lstButtons.length);

		for (int _i3 = 0; _i3 < s.m_lstButtons.length; ++_i3)
			ADialogElementHelper.write(out, s.m_lstButtons[_i3]);
		out.write_long(s.m_nDlgVarVT);
	}
}
