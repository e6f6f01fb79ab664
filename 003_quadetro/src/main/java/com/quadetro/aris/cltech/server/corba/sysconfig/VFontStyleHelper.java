/*
 * Marshals VFontStyle structs to and from CORBA streams and Any values. The TypeCode from type()
 * lists four members in the same order that read and write use: locale id, logical font, colour,
 * name. Changing one of these orders without the others breaks the wire format. The TypeCode is
 * built on the first call and cached in _type.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VFontStyleHelper {

	private static org.omg.CORBA.TypeCode _type = null;

	public static void insert(final org.omg.CORBA.Any a, final VFontStyle that) {
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		VFontStyleHelper.write(out, that);
		a.read_value(out.create_input_stream(), VFontStyleHelper.type());
	}

	public static VFontStyle extract(final org.omg.CORBA.Any a) {
		// Throws BAD_OPERATION when the Any's type is not equivalent to this struct's TypeCode.
		if (!a.type().equivalent(VFontStyleHelper.type())) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return VFontStyleHelper.read(a.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "m_nLocaleId";
			_members[0].type = LocaleId_tHelper.type();
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "m_LogFont";
			_members[1].type = VLogFontHelper.type();
			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "m_lColor";
			// The colour travels as an IDL long, a 32-bit signed integer that matches the Java int
			// field.
			_members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members[3] = new org.omg.CORBA.StructMember();
			_members[3].name = "m_sName";
			// The name is a wide string, so it must be read and written with read_wstring and
			// write_wstring, not the narrow string calls.
			_members[3].type = orb
					.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			VFontStyleHelper._type = orb.create_struct_tc(
					VFontStyleHelper.id(), "VFontStyle", _members);
		}
		return VFontStyleHelper._type;
	}

	public static String id() {
		return "IDL:sysconfig/VFontStyle:1.0";
	}

	public static VFontStyle read(final org.omg.CORBA.portable.InputStream in) {
		final VFontStyle that = new VFontStyle();
		that.m_nLocaleId = LocaleId_tHelper.read(in);
		that.m_LogFont = VLogFontHelper.read(in);
		that.m_lColor = in.read_long();
		that.m_sName = in.read_wstring();
		return that;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream out,
			final VFontStyle that) {
		LocaleId_tHelper.write(out, that.m_nLocaleId);
		VLogFontHelper.write(out, that.m_LogFont);
		out.write_long(that.m_lColor);
		out.write_wstring(that.m_sName);
	}
}
