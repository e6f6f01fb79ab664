/*
 * Marshals ConvCmpException to and from CDR streams and Any values, and supplies its TypeCode.
 * read and write must keep the field order of the members built in type(): the repository ID, then
 * a long, then two wide strings.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

public final class ConvCmpExceptionHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static void insert(org.omg.CORBA.Any any, ConvCmpException s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		// Writes the value to a scratch stream, then loads it back into the Any together with the
		// TypeCode, so the Any carries both.
		any.read_value(out.create_input_stream(), type());
	}

	public static ConvCmpException extract(final org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode is equivalent to this exception's can be extracted; anything
		// else raises BAD_OPERATION.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Built on first use and cached in the static field; later calls return the same TypeCode.
		if (_type == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "exception_type";
			_members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "localized_err_message";
			_members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "original_err_message";
			_members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

			_type = orb.create_exception_tc(ConvCmpExceptionHelper.id(), "ConvCmpException", _members);
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:convertercomponent/ConvCmpException:1.0";
	}

	public static ConvCmpException read(org.omg.CORBA.portable.InputStream istream)
	{
		// the repository ID must match this exception
		if (!id().equals(istream.read_string())) {
			throw new org.omg.CORBA.MARSHAL();
		}
		ConvCmpException value = new ConvCmpException();
		// Fields follow in the order write emits them; reading them in another order would assign
		// the values to the wrong fields.
		value.exception_type = istream.read_long();
		value.localized_err_message = istream.read_wstring();
		value.original_err_message = istream.read_wstring();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, ConvCmpException value)
	{
		// write the repository ID
		ostream.write_string(id());
		ostream.write_long(value.exception_type);
		ostream.write_wstring(value.localized_err_message);
		ostream.write_wstring(value.original_err_message);
	}

}
