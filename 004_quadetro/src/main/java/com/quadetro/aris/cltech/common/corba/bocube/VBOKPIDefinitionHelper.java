/*
 * Marshals the KPI definition struct for CORBA. write and read send its nine members in one fixed
 * order over the ORB streams, and type builds the matching struct TypeCode on first use and caches
 * it. insert and extract move a value into and out of an Any through that TypeCode. The member
 * order in type, read and write must agree, because the stream carries no field names.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class VBOKPIDefinitionHelper
{
	/**
	 * Cached TypeCode, built on the first call to type() and returned as is afterwards.
	 */
	private static TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any a, VBOKPIDefinition that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write (out,that);
		// The value is written into a scratch stream and read back, so the Any holds the encoded
		// value tagged with this struct's TypeCode.
		a.read_value(out.create_input_stream(),type());
	}

	public static VBOKPIDefinition extract (org.omg.CORBA.Any a)
	{
		// extract refuses an Any whose TypeCode is not equivalent to this struct's and throws
		// BAD_OPERATION instead of decoding bytes of another layout.
		if ( !a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read(a.create_input_stream());
	}

	public static TypeCode type ()
	{
		if (_type != null)
			return _type;
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
		StructMember[] _members = null;
		// Nine members in wire order: the node id struct, four wide strings, a boolean, a long, a
		// boolean and a long; any change here has to be mirrored in read and write.
		_members = new StructMember[9];
		_members[0] = new StructMember();
		_members[0].name="m_nodeId";
			_members[0].type=VNodeIdHelper.type();
		_members[1] = new StructMember();
		_members[1].name="m_id";
			_members[1].type=orb.get_primitive_tc(TCKind.tk_wstring);
		_members[2] = new StructMember();
		_members[2].name="m_name";
			_members[2].type=orb.get_primitive_tc(TCKind.tk_wstring);
		_members[3] = new StructMember();
		_members[3].name="m_typeName";
			_members[3].type=orb.get_primitive_tc(TCKind.tk_wstring);
		_members[4] = new StructMember();
		_members[4].name="m_groupType";
			_members[4].type=orb.get_primitive_tc(TCKind.tk_wstring);
		_members[5] = new StructMember();
		_members[5].name="m_defaultVisible";
			_members[5].type=orb.get_primitive_tc(TCKind.tk_boolean);
		_members[6] = new StructMember();
		_members[6].name="m_kind";
			_members[6].type=orb.get_primitive_tc(TCKind.tk_long);
		_members[7] = new StructMember();
		_members[7].name="m_isConst";
			_members[7].type=orb.get_primitive_tc(TCKind.tk_boolean);
		_members[8] = new StructMember();
		_members[8].name="m_accessRights";
			_members[8].type=orb.get_primitive_tc(TCKind.tk_long);
		// The struct TypeCode carries the repository id from id(), which the equivalence check in
		// extract compares against.
		_type = orb.create_struct_tc (VBOKPIDefinitionHelper.id(),"VBOKPIDefinition",_members);
		return _type;
	}

	public static String id()
	{
		return "IDL:bocube/VBOKPIDefinition:1.0";
	}

	/**
	 * Builds a fresh value on each call and reads the members in exactly the order write emits
	 * them.
	 */
	public static VBOKPIDefinition read (org.omg.CORBA.portable.InputStream istream)
	{
		VBOKPIDefinition value = new VBOKPIDefinition();
		value.m_nodeId = VNodeIdHelper.read(istream);
		value.m_id = istream.read_wstring();
		value.m_name = istream.read_wstring();
		value.m_typeName = istream.read_wstring();
		value.m_groupType = istream.read_wstring();
		value.m_defaultVisible = istream.read_boolean();
		value.m_kind = istream.read_long();
		value.m_isConst = istream.read_boolean();
		value.m_accessRights = istream.read_long();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, VBOKPIDefinition value)
	{
		// The value must be non-null, since its fields are read directly; each field is written
		// with the wire type declared for it in type().
		VNodeIdHelper.write(ostream,value.m_nodeId);
		ostream.write_wstring(value.m_id);
		ostream.write_wstring(value.m_name);
		ostream.write_wstring(value.m_typeName);
		ostream.write_wstring(value.m_groupType);
		ostream.write_boolean(value.m_defaultVisible);
		ostream.write_long(value.m_kind);
		ostream.write_boolean(value.m_isConst);
		ostream.write_long(value.m_accessRights);
	}

}
