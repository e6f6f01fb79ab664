/*
 * Marshals VCompleteConfDefAttribute as an IDL struct. write sends m_Attribute through
 * VConfUserDefAttrHelper and then m_lstNames through ConfNameList_tHelper, and read takes them
 * back in that order. type() describes the same two members in the same order, and insert and
 * extract use it to tag and check values held in a CORBA Any.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

final public class VCompleteConfDefAttributeHelper {
	
	private static TypeCode typeCode;

	public static void insert(final Any a, final VCompleteConfDefAttribute that) {
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), VCompleteConfDefAttributeHelper.type());
	}

	public static VCompleteConfDefAttribute extract(final Any a) {
		// Throws BAD_OPERATION when the Any holds a value of any other type.
		if (a.type().equivalent(VCompleteConfDefAttributeHelper.type())) {
			return VCompleteConfDefAttributeHelper.read(a.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		// Created once and cached; the member order here must match the order that read and write
		// use on the stream.
		if (typeCode == null) {
			final ORB orb = org.omg.CORBA.ORB.init();
			int _memberCount = 2;
			final StructMember[] _members = new StructMember[_memberCount];
			_members[0] = new StructMember();
			_members[0].name = "m_Attribute";
			_members[0].type = VConfUserDefAttrHelper.type();
			_members[1] = new StructMember();
			_members[1].name = "m_lstNames";
			_members[1].type = ConfNameList_tHelper.type();
			typeCode = orb.create_struct_tc(VCompleteConfDefAttributeHelper.id(), "VCompleteConfDefAttribute",
					_members);
		}
		return typeCode;
	}

	public static String id() {
		return "IDL:configcommon/VCompleteConfDefAttribute:1.0";
	}

	public static VCompleteConfDefAttribute read(final org.omg.CORBA.portable.InputStream _in) {
		final VCompleteConfDefAttribute _result = new VCompleteConfDefAttribute();
		_result.m_Attribute = VConfUserDefAttrHelper.read(_in);
		_result.m_lstNames = ConfNameList_tHelper.read(_in);
		return _result;
	}

	/**
	 * _s must be non-null, since its fields are read with no null check here.
	 */
	public static void write(final org.omg.CORBA.portable.OutputStream _out, final VCompleteConfDefAttribute _s) {
		VConfUserDefAttrHelper.write(_out, _s.m_Attribute);
		ConfNameList_tHelper.write(_out, _s.m_lstNames);
	}
}
