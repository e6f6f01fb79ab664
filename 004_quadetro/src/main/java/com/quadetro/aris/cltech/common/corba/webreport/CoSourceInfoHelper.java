/*
 * Marshals the CoSourceInfo struct for CORBA. write and read move the five fields in one fixed
 * order, and type() describes that same order as a struct TypeCode. insert and extract use these
 * three to put a value into an Any and take it back out. The member list in type() and the order
 * of calls in read and write must stay in step. If one changes alone, values decode into the wrong
 * fields.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper;

public final class CoSourceInfoHelper {
	/**
	 * Writes the value to a scratch stream from the Any, then loads that stream back into the Any
	 * tagged with type(), so the Any holds both the bytes and the TypeCode.
	 */
	public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webreport.CoSourceInfo val) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}
	
	/**
	 * Only decodes when the Any's TypeCode is equivalent to this struct's. Any other content
	 * raises BAD_OPERATION, not a wrongly typed result.
	 */
	public static com.quadetro.aris.cltech.common.corba.webreport.CoSourceInfo extract(org.omg.CORBA.Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	
	/**
	 * Built on the first type() call and reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;
	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			// The singleton ORB from ORB.init() with no arguments is enough to build TypeCodes.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "sourceUrl";
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "source";
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "endLine";
			// An IDL long is 32 bits, the same width as the Java int field endLine.
			members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[3] = new org.omg.CORBA.StructMember();
			members[3].name = "breakableLines";
			members[3].type = BooleanListHelper.type();
			members[4] = new org.omg.CORBA.StructMember();
			members[4].name = "breakpoints";
			members[4].type = octetlistHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "CoSourceInfo", members);
		}
		return typeCode_;
	}
	
	public static java.lang.String id() {
		return "IDL:webreport/CoSourceInfo:1.0";
	}
	
	/**
	 * Reads the fields in exactly the order write emits them; each nested list helper reads its
	 * own length prefix.
	 */
	public static com.quadetro.aris.cltech.common.corba.webreport.CoSourceInfo read(org.omg.CORBA.portable.InputStream _in) {
		com.quadetro.aris.cltech.common.corba.webreport.CoSourceInfo new_one = new com.quadetro.aris.cltech.common.corba.webreport.CoSourceInfo();
		new_one.sourceUrl = _in.read_wstring();
		new_one.source = _in.read_wstring();
		new_one.endLine = _in.read_long();
		new_one.breakableLines = BooleanListHelper.read(_in);
		new_one.breakpoints = octetlistHelper.read(_in);
		return new_one;
	}
	
	/**
	 * Field order here must match read and the members array in type().
	 */
	public static void write(org.omg.CORBA.portable.OutputStream _out, com.quadetro.aris.cltech.common.corba.webreport.CoSourceInfo val) {
		_out.write_wstring(val.sourceUrl);
		_out.write_wstring(val.source);
		_out.write_long(val.endLine);
		BooleanListHelper.write(_out, val.breakableLines);
		octetlistHelper.write(_out, val.breakpoints);
	}
	
}
