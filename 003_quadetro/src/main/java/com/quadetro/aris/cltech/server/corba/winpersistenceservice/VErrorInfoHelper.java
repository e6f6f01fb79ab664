/*
 * Marshals VErrorInfo to and from CORBA streams and Any values, and builds its struct TypeCode
 * once, caching it in typeCode_. write sends the short code, then the VSOID through VSOIDHelper,
 * then the lock-owner string; read takes them back in the same order. type() lists the same three
 * members in that same order. insert and extract go through write, read and type(), so these three
 * must change together.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

final public class VErrorInfoHelper {
  // internal type code
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(final org.omg.CORBA.Any a, final VErrorInfo that) {
    final org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    VErrorInfoHelper.write(out, that);
    // The Any re-reads the encoded bytes under this TypeCode, so extract can later check the type
    // it carries.
    a.read_value(out.create_input_stream(), VErrorInfoHelper.type());
  }

  public static VErrorInfo extract(final org.omg.CORBA.Any a) {
    // A mismatched Any raises BAD_OPERATION instead of being decoded as VErrorInfo.
    if (!a.type().equivalent(VErrorInfoHelper.type())) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return VErrorInfoHelper.read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (VErrorInfoHelper.typeCode_ == null) {
      final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      final org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "m_shErrorCode";
      members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = "m_OID";
      members[1].type = VSOIDHelper.type();
      members[2] = new org.omg.CORBA.StructMember();
      members[2].name = "m_LockOwner";
      members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
      // The struct TypeCode is keyed by the repository id returned from id(), and that id is what
      // equivalence checks compare.
      VErrorInfoHelper.typeCode_ = orb.create_struct_tc(VErrorInfoHelper.id(), "VErrorInfo", members);
    }
    return VErrorInfoHelper.typeCode_;
  }

  public static String id() {
    return "IDL:winpersistenceservice/VErrorInfo:1.0";
  }

  /**
   * Mirrors write field for field: short, then VSOID, then string.
   */
  public static VErrorInfo read(final org.omg.CORBA.portable.InputStream istream) {
    final VErrorInfo value = new VErrorInfo();
    value.m_shErrorCode = istream.read_short();
    value.m_OID = VSOIDHelper.read(istream);
    value.m_LockOwner = istream.read_string();
    return value;
  }

  public static void write(final org.omg.CORBA.portable.OutputStream ostream, final VErrorInfo value) {
    ostream.write_short(value.m_shErrorCode);
    VSOIDHelper.write(ostream, value.m_OID);
    ostream.write_string(value.m_LockOwner);
  }

}
