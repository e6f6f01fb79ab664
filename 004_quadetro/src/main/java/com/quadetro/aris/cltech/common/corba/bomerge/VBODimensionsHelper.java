/*
 * Marshals a two-field struct to and from CORBA streams and Any values, and builds its TypeCode
 * only once. insert writes the value to a scratch output stream and has the Any read it back under
 * type(). extract first checks that the TypeCodes are equivalent and only then reads. read and
 * write handle the two dimension lists in the same fixed order, which keeps the wire layout and
 * the member order in type() in step.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBODimensionsHelper {

	/**
	 * Cached after the first type() call; the null check is not synchronized, so two concurrent
	 * first calls can each build one.
	 */
	private static TypeCode typeCode_;

	public static void insert(Any any, VBODimensions value) {
		OutputStream os = any.create_output_stream();
		write(os, value);
		any.read_value(os.create_input_stream(), type());
	}

	public static VBODimensions extract(Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			int _memberCount = 2;
			ORB orb = ORB.init();
			StructMember _members[] = new StructMember[_memberCount];
			_members[0] = new StructMember();
			_members[0].name = "m_Dimension1";
			_members[0].type = VBODimensionListHelper.type();
			_members[1] = new StructMember();
			_members[1].name = "m_Dimension2";
			_members[1].type = VBODimensionListHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "VBODimensions", _members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:bomerge/VBODimensions:1.0";
	}

	public static VBODimensions read(InputStream is) {
		VBODimensions result = new VBODimensions();
		result.m_Dimension1 = VBODimensionListHelper.read(is);
		result.m_Dimension2 = VBODimensionListHelper.read(is);
		return result;
	}

	public static void write(OutputStream os, VBODimensions value) {
		VBODimensionListHelper.write(os, value.m_Dimension1);
		VBODimensionListHelper.write(os, value.m_Dimension2);
	}

}
