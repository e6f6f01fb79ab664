/*
 * Marshals ServerAttrMaintainException to and from CORBA streams and Any values, and builds its
 * exception type code. The encoding is the repository id string, then the code as a long, then the
 * message as a wide string, and read checks the id before taking the fields. insert and extract
 * route through write and read, and type() builds the type code once and caches it.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for IDL exception ServerAttrMaintainException.
 */
public final class ServerAttrMaintainExceptionHelper {

	/**
	 * Holds the type code for this class.
	 */
	private static TypeCode typeCode_;

	/** Inserts this class into an any  */
	public static void insert(final Any any, final ServerAttrMaintainException that) {
		final OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	/** Extracts this class from an any	 */
	public static ServerAttrMaintainException extract(final Any any) {
		// An Any whose type code is not equivalent to this exception's is rejected with
		// BAD_OPERATION rather than read.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new BAD_OPERATION();
	}

	/** Returns the type code for this class.	 */
	public static TypeCode type() {
		if (typeCode_ == null) {
			final ORB orb = ORB.init();
			final StructMember[] _members = new StructMember[2];
			_members[0] = new StructMember();
			_members[0].name = "m_shErrorCode";
			_members[0].type = orb.get_primitive_tc(TCKind.tk_long);
			_members[1] = new StructMember();
			_members[1].name = "m_sErrorMessage";
			_members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
			typeCode_ = orb.create_exception_tc(id(), "ServerAttrMaintainException", _members);
		}
		return typeCode_;
	}

	/** Returns the id  */
	public static String id() {
		return "IDL:attrmaintaintypes/ServerAttrMaintainException:1.0";
	}

	public static ServerAttrMaintainException read(final InputStream $input) {
		// The leading id must match exactly; otherwise MARSHAL is thrown before any field is read.
		if (!id().equals($input.read_string())) {
			throw new MARSHAL();
		}
		final ServerAttrMaintainException that = new ServerAttrMaintainException();
		that.m_shErrorCode = $input.read_long();
		that.m_sErrorMessage = $input.read_wstring();
		return that;
	}

	public static void write(final OutputStream $output,
			final ServerAttrMaintainException that) {
		// The id goes first so read can check it, and the field order here must stay matched to
		// read.
		$output.write_string(id());
		$output.write_long(that.m_shErrorCode);
		$output.write_wstring(that.m_sErrorMessage);
	}

}
