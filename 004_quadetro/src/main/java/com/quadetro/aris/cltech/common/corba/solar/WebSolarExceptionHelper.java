/*
 * Marshals WebSolarException to and from CORBA streams and Any values. write puts the repository
 * id string first, then the long code and two wide strings. read expects that same order and
 * checks the id before reading the fields. type() builds the matching exception TypeCode once and
 * caches it. insert and extract use these methods to move the exception into and out of an Any.
 */
package com.quadetro.aris.cltech.common.corba.solar;

/**
*	Helper class for : WebSolarException
*/
public final class WebSolarExceptionHelper {
	
	/**
	 * Cached exception TypeCode, built on the first call to type().
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;
	
	public static void insert(org.omg.CORBA.Any any, WebSolarException that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		// The value is written to a scratch stream and then loaded into the Any together with the
		// TypeCode, so the Any also records its type.
		any.read_value(out.create_input_stream(), type());
	}

	public static WebSolarException extract(org.omg.CORBA.Any any) {
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		// Raised when the Any holds some other type.
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] struct_members = new org.omg.CORBA.StructMember[3];
	
			// struct element: m_lErrorCode
			struct_members[0] = new org.omg.CORBA.StructMember();
			struct_members[0].name = "m_lErrorCode";
			struct_members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			// struct element: m_sErrorCodeString
			struct_members[1] = new org.omg.CORBA.StructMember();
			struct_members[1].name = "m_sErrorCodeString";
			struct_members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			// struct element: m_sErrorMessage
			struct_members[2] = new org.omg.CORBA.StructMember();
			struct_members[2].name = "m_sErrorMessage";
			struct_members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			
			// The three members follow the same order and kinds (long, wstring, wstring) that read
			// and write use.
			typeCode_ = orb.create_exception_tc(id(), "WebSolarException", struct_members);	}
		return typeCode_;
	}
	
	public static String id() {
		return "IDL:solar/WebSolarException:1.0";
	}
			
	public static WebSolarException read(org.omg.CORBA.portable.InputStream $in) {
		WebSolarException that = new WebSolarException();
		// repository id
		java.lang.String __id = $in.read_string();
		// A mismatched repository id means the stream holds a different type, so reading stops
		// before any field is taken.
		if (!id().equals(__id))
			throw new org.omg.CORBA.MARSHAL();
	
			that.m_lErrorCode = $in.read_long();
			that.m_sErrorCodeString = $in.read_wstring();
			that.m_sErrorMessage = $in.read_wstring();	
		return that;
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream $out, WebSolarException that) {
		// repository id
		$out.write_string(id());
	
			// The field order here must match read and the TypeCode members, or the peer will
			// misread the stream.
			$out.write_long(that.m_lErrorCode);
			$out.write_wstring(that.m_sErrorCodeString);
			$out.write_wstring(that.m_sErrorMessage);	}
	
}
