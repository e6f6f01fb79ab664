/*
 * Marshals ScriptAdminException for CORBA by writing and reading the repository id, then nError as
 * a long and message as a wide string. The same layout is described as a TypeCode for use with
 * Any.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class ScriptAdminExceptionHelper {
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any a, ScriptAdminException that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	} // insert


	/**
	 * Throws BAD_OPERATION when the Any holds a value of a different type, before any stream is
	 * read.
	 */
	public static ScriptAdminException extract(final org.omg.CORBA.Any a) {
		if (a.type().equivalent(type())) {
			return read(a.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	} // extract


	public static org.omg.CORBA.TypeCode type() {
		// The TypeCode is built on the first call and then reused from typeCode_.
		if (typeCode_ == null) {
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			final org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];

			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "nError";
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "message";
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			typeCode_ = orb.create_exception_tc(ScriptAdminExceptionHelper.id(), "ScriptAdminException", members);
		}

		return typeCode_;
	} // type


	public static String id() {
		return "IDL:scriptadmin/ScriptAdminException:1.0";
	} // id


	/**
	 * The stream must start with this exception's repository id, and any other id raises MARSHAL
	 * before the fields are read.
	 */
	public static ScriptAdminException read(org.omg.CORBA.portable.InputStream istream) {
		final ScriptAdminException value = new ScriptAdminException();

		if (!id().equals(istream.read_string())) {
			throw new org.omg.CORBA.MARSHAL();
		}

		value.nError = istream.read_long();
		value.message = istream.read_wstring();

		return value;
	} // read


	/**
	 * The field order must match read: the id, then nError, then message.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, ScriptAdminException value) {
		ostream.write_string(id());
		ostream.write_long(value.nError);
		ostream.write_wstring(value.message);
	} // write


} // class ScriptAdminExceptionHelper
