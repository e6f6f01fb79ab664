/*
 * Marshals BPELExportReturn to and from CORBA streams and Any values, and supplies its struct
 * TypeCode. read and write handle the four fields in one fixed order: messages, zip bytes, object
 * ID, error code. That order also matches the member order of the TypeCode, so all three must
 * change together.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

public final class BPELExportReturnHelper {
	private static org.omg.CORBA.TypeCode typeCode_;
	/**
	 * Writes the struct to a scratch stream and has the Any read it back with this TypeCode, so
	 * the Any holds a marshalled copy.
	 */
	public static void insert(org.omg.CORBA.Any any, BPELExportReturn that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}
	public static BPELExportReturn extract(org.omg.CORBA.Any any) {
		// Only an Any whose TypeCode is equivalent to this one is decoded; anything else throws
		// BAD_OPERATION.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}
	public static org.omg.CORBA.TypeCode type() {
		// Built on first use and cached in typeCode_. The singleton ORB from ORB.init() serves
		// only as a TypeCode factory.
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember [] _members = new org.omg.CORBA.StructMember[4];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "messages";
			_members[0].type = com.quadetro.aris.cltech.common.corba.bpelexport.VErrorMessagesListHelper.type();
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "m_byteArrayZipArchive";
			_members[1].type = com.quadetro.aris.cltech.common.corba.bpelexport.ByteArray_tHelper.type();
			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "m_ObjectForDetectedError";
			_members[2].type = com.quadetro.aris.cltech.common.corba.bpelexport.VSOIDHelper.type();
			_members[3] = new org.omg.CORBA.StructMember();
			_members[3].name = "m_errorCode";
			_members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
			typeCode_ = orb.create_struct_tc(id(), "BPELExportReturn", _members);
		}
		return typeCode_;
	}
	public static String id() {
		return "IDL:bpelexport/BPELExportReturn:1.0";
	}
	public static BPELExportReturn read(org.omg.CORBA.portable.InputStream in) {
		BPELExportReturn that = new BPELExportReturn();
		that.messages = com.quadetro.aris.cltech.common.corba.bpelexport.VErrorMessagesListHelper.read(in);
		that.m_byteArrayZipArchive = com.quadetro.aris.cltech.common.corba.bpelexport.ByteArray_tHelper.read(in);
		that.m_ObjectForDetectedError = com.quadetro.aris.cltech.common.corba.bpelexport.VSOIDHelper.read(in);
		// The wire type is an unsigned 32-bit value held in a Java int, so 4000000000 reads back
		// as -294967296.
		that.m_errorCode = in.read_ulong();
		return that;
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, BPELExportReturn that) {
		com.quadetro.aris.cltech.common.corba.bpelexport.VErrorMessagesListHelper.write(out, that.messages);
		com.quadetro.aris.cltech.common.corba.bpelexport.ByteArray_tHelper.write(out, that.m_byteArrayZipArchive);
		com.quadetro.aris.cltech.common.corba.bpelexport.VSOIDHelper.write(out, that.m_ObjectForDetectedError);
		out.write_ulong(that.m_errorCode);
	}
}
