/*
 * Marshals STextMatchOptions for CORBA. read and write stream its three booleans in a fixed order,
 * and type builds and caches the matching struct TypeCode. insert and extract move a value into
 * and out of an Any by writing it to a stream and reading it back under that TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class STextMatchOptionsHelper
{
	/**
	 * Null until the first call to type(), which stores the built struct TypeCode here for reuse.
	 */
	private static TypeCode typeCode_ = null;
	public static void insert (Any any, STextMatchOptions value) {
		OutputStream os = any.create_output_stream ();
		STextMatchOptionsHelper.write (os, value);
		any.read_value (os.create_input_stream (), STextMatchOptionsHelper.type ());
	}
	public static STextMatchOptions extract (Any any) {
		// Only an Any whose TypeCode is equivalent to this struct's TypeCode is decoded; anything
		// else raises BAD_OPERATION.
		if (any.type ().equivalent (STextMatchOptionsHelper.type ()))
			return STextMatchOptionsHelper.read (any.create_input_stream ());
		throw new BAD_OPERATION();
	}
	public static TypeCode type () {
		if (typeCode_ == null) {
			int _memberCount = 3;
			ORB orb = ORB.init ();
			StructMember[] _members = null;
			_members = new StructMember[_memberCount];
			_members[0] = new StructMember ();
			_members[1] = new StructMember ();
			_members[2] = new StructMember ();
			_members[0].name = "m_bWithPatternMatch";
			_members[0].type = orb.get_primitive_tc (TCKind.tk_boolean);
			_members[1].name = "m_bCaseSensitive";
			_members[1].type = orb.get_primitive_tc (TCKind.tk_boolean);
			_members[2].name = "m_bIgnoreDelimiters";
			_members[2].type = orb.get_primitive_tc (TCKind.tk_boolean);
			typeCode_ = orb.create_struct_tc (STextMatchOptionsHelper.id (), "STextMatchOptions", _members);
		}
		return typeCode_;
	}
	public static String id () {
		return "IDL:queryexecution/STextMatchOptions:1.0";
	}
	/**
	 * Reads the flags in the same order that write emits them. Reordering either side breaks
	 * decoding of values sent by the other.
	 */
	public static STextMatchOptions read (InputStream istream) {
		STextMatchOptions value = new STextMatchOptions ();
		value.m_bWithPatternMatch = istream.read_boolean ();
		value.m_bCaseSensitive = istream.read_boolean ();
		value.m_bIgnoreDelimiters = istream.read_boolean ();
		return value;
	}
	public static void write (OutputStream ostream, STextMatchOptions value) {
		ostream.write_boolean (value.m_bWithPatternMatch);
		ostream.write_boolean (value.m_bCaseSensitive);
		ostream.write_boolean (value.m_bIgnoreDelimiters);
	}
}
