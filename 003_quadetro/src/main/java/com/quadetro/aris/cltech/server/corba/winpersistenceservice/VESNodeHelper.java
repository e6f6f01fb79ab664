/*
 * Converts VESNode structs to and from CORBA streams and Any values, and builds the struct's
 * TypeCode. write and read handle the eleven members in one fixed order, passing the nested
 * ESNodeType, Member and ESCmpOp members to their own helpers. insert encodes through write and
 * tags the Any with type(), while extract checks the Any against type() before calling read. The
 * TypeCode is built on first use and cached in typeCode_. The member order in type(), read and
 * write must stay identical, because the stream carries no field names.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class VESNodeHelper {
  // internal type code
  private static org.omg.CORBA.TypeCode typeCode_;

  /**
   * Encodes into a fresh stream from the Any, then has the Any read those bytes back under this
   * struct's TypeCode, so the Any holds both the encoded value and its type.
   */
  public static void insert(final org.omg.CORBA.Any a, final VESNode that) {
	final org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	VESNodeHelper.write(out, that);
	a.read_value(out.create_input_stream(), VESNodeHelper.type());
  }

  /**
   * Throws BAD_OPERATION when the Any holds any other type, so read never decodes bytes laid out
   * for a different struct.
   */
  public static VESNode extract(final org.omg.CORBA.Any a) {
	if (!a.type().equivalent(VESNodeHelper.type())) {
	  throw new org.omg.CORBA.BAD_OPERATION();
	}
	return VESNodeHelper.read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
	// Built only while the cache is null; every later call returns the same TypeCode object.
	if (VESNodeHelper.typeCode_ == null) {
	  // ORB.init() with no arguments returns the singleton ORB, which is used here only as a
	  // TypeCode factory.
	  final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
	  // Eleven slots, indexed 0 to 10, one for each field that read and write handle, in the same
	  // order.
	  final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[11];

	  _members[0] = new org.omg.CORBA.StructMember();
	  _members[0].name = "m_NodeNr";
	  _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	  _members[1] = new org.omg.CORBA.StructMember();
	  _members[1].name = "m_Type";
	  _members[1].type = ESNodeTypeHelper.type();
	  _members[2] = new org.omg.CORBA.StructMember();
	  _members[2].name = "m_ATN";
	  _members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	  _members[3] = new org.omg.CORBA.StructMember();
	  _members[3].name = "m_LCID";
	  _members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	  _members[4] = new org.omg.CORBA.StructMember();
	  _members[4].name = "m_Val1";
	  _members[4].type = MemberHelper.type();
	  _members[5] = new org.omg.CORBA.StructMember();
	  _members[5].name = "m_CmpVal1";
	  _members[5].type = ESCmpOpHelper.type();
	  _members[6] = new org.omg.CORBA.StructMember();
	  _members[6].name = "m_Val2";
	  _members[6].type = MemberHelper.type();
	  _members[7] = new org.omg.CORBA.StructMember();
	  _members[7].name = "m_CmpVal2";
	  _members[7].type = ESCmpOpHelper.type();
	  _members[8] = new org.omg.CORBA.StructMember();
	  _members[8].name = "m_Flags";
	  _members[8].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
	  _members[9] = new org.omg.CORBA.StructMember();
	  _members[9].name = "m_lhsNodeNr";
	  _members[9].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	  _members[10] = new org.omg.CORBA.StructMember();
	  _members[10].name = "m_rhsNodeNr";
	  _members[10].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	  // The repository id from id() is what the equivalence check in extract compares against.
	  VESNodeHelper.typeCode_ = orb.create_struct_tc(VESNodeHelper.id(), "VESNode", _members);
	}
	return VESNodeHelper.typeCode_;
  }

  public static String id() {
	return "IDL:winpersistenceservice/VESNode:1.0";
  }

  /**
   * Reads in exactly the order write emits; if one field is moved or changes width (long versus
   * short) on one side only, every later field is decoded from the wrong bytes.
   */
  public static VESNode read(final org.omg.CORBA.portable.InputStream istream) {
	final VESNode value = new VESNode();
	value.m_NodeNr = istream.read_long();
	value.m_Type = ESNodeTypeHelper.read(istream);
	value.m_ATN = istream.read_long();
	value.m_LCID = istream.read_long();
	value.m_Val1 = MemberHelper.read(istream);
	value.m_CmpVal1 = ESCmpOpHelper.read(istream);
	value.m_Val2 = MemberHelper.read(istream);
	value.m_CmpVal2 = ESCmpOpHelper.read(istream);
	value.m_Flags = istream.read_short();
	value.m_lhsNodeNr = istream.read_long();
	value.m_rhsNodeNr = istream.read_long();
	return value;
  }

  /**
   * value must be non-null, since its fields are read directly.
   */
  public static void write(final org.omg.CORBA.portable.OutputStream ostream, final VESNode value) {
	ostream.write_long(value.m_NodeNr);
	ESNodeTypeHelper.write(ostream, value.m_Type);
	ostream.write_long(value.m_ATN);
	ostream.write_long(value.m_LCID);
	MemberHelper.write(ostream, value.m_Val1);
	ESCmpOpHelper.write(ostream, value.m_CmpVal1);
	MemberHelper.write(ostream, value.m_Val2);
	ESCmpOpHelper.write(ostream, value.m_CmpVal2);
	ostream.write_short(value.m_Flags);
	ostream.write_long(value.m_lhsNodeNr);
	ostream.write_long(value.m_rhsNodeNr);
  }

}
