/*
 * Marshals the three-field assignment struct for CORBA. write and read stream its ints as CDR
 * longs in one fixed order, and type builds the struct TypeCode once and caches it. insert and
 * extract use these to put the struct into an Any and take it out again.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/** 
 * Helper class for : VConfAssignment
 *  
 */
public final class VConfAssignmentHelper {
	private static TypeCode typeCode_ = null;

	/** Insert VConfAssignment into an any */
	public static void insert(org.omg.CORBA.Any a, VConfAssignment that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		// Re-reads the freshly written bytes into the Any, together with the struct TypeCode that
		// extract checks later.
		a.read_value(out.create_input_stream(), type());
	}

	/** Extract VConfAssignment from an any */
	public static VConfAssignment extract(org.omg.CORBA.Any a) {
		// Rejects an Any of any other type with BAD_OPERATION before reading.
		if (!a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read(a.create_input_stream());
	}

	/** Get the TypeCode for VConfAssignment */
	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = org.omg.CORBA.ORB.init();
			// Member names and order here must match read and write, since the TypeCode describes
			// the byte layout they produce.
			StructMember[] _members = new StructMember[3];
			int i = 0;
			_members[i] = new StructMember();
			_members[i].name = "m_lItemKindNum";
			_members[i].type = orb.get_primitive_tc(TCKind.tk_long);
			i++;
			_members[i] = new StructMember();
			_members[i].name = "m_lItemTypeNum";
			_members[i].type = orb.get_primitive_tc(TCKind.tk_long);
			i++;
			_members[i] = new StructMember();
			_members[i].name = "m_lModelTypeNum";
			_members[i].type = orb.get_primitive_tc(TCKind.tk_long);
			i++;
			typeCode_ = orb.create_struct_tc(id(), "VConfAssignment", _members);
		}
		return typeCode_;
	}

	/** Return the repository ID for this type */
	public static String id() {
		return "IDL:configcommon/VConfAssignment:1.0";
	}

	/** Read from a stream into a VConfAssignment */
	public static VConfAssignment read(org.omg.CORBA.portable.InputStream in) {
		VConfAssignment that = new VConfAssignment();
		that.m_lItemKindNum = in.read_long();
		that.m_lItemTypeNum = in.read_long();
		that.m_lModelTypeNum = in.read_long();
		return that;
	}

	/** Write into a stream from a VConfAssignment */
	public static void write(org.omg.CORBA.portable.OutputStream out,
			VConfAssignment that) {
		// Writes three 4-byte longs in declaration order. A null struct throws
		// NullPointerException on the first field.
		out.write_long(that.m_lItemKindNum);
		out.write_long(that.m_lItemTypeNum);
		out.write_long(that.m_lModelTypeNum);
	}
}
