/*
 * Marshals VFont structs to and from CORBA streams and Any values. read and write handle m_Guid
 * first and m_Styles second, and that order must match between them and the TypeCode built by
 * type(). The TypeCode is created on the first call and then cached in _type.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VFontHelper {

	private static org.omg.CORBA.TypeCode _type = null;

	public static void insert(final org.omg.CORBA.Any a, final VFont that) {
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		VFontHelper.write(out, that);
		// The struct is written into a scratch stream, then read back into the Any together with
		// its TypeCode.
		a.read_value(out.create_input_stream(), VFontHelper.type());
	}

	public static VFont extract(final org.omg.CORBA.Any a) {
		// Throws BAD_OPERATION when the Any holds a type that is not equivalent to VFont.
		if (!a.type().equivalent(VFontHelper.type())) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return VFontHelper.read(a.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			// The no-argument ORB is used here only as a factory for the struct TypeCode.
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "m_Guid";
			_members[0].type = GuidDataHelper.type();
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "m_Styles";
			_members[1].type = FontStyleList_tHelper.type();
			VFontHelper._type = orb.create_struct_tc(VFontHelper.id(), "VFont",
					_members);
		}
		return VFontHelper._type;
	}

	public static String id() {
		return "IDL:sysconfig/VFont:1.0";
	}

	public static VFont read(final org.omg.CORBA.portable.InputStream in) {
		final VFont that = new VFont();
		that.m_Guid = GuidDataHelper.read(in);
		that.m_Styles = FontStyleList_tHelper.read(in);
		return that;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream out,
			final VFont that) {
		GuidDataHelper.write(out, that.m_Guid);
		FontStyleList_tHelper.write(out, that.m_Styles);
	}
}
