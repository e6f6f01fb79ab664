/*
 * Marshals the Member union: each value goes on the wire as its MemberType discriminator, encoded
 * as a ulong, followed by only the branch that the discriminator selects. write and read mirror
 * each other, switching on the same twenty discriminator values 0 to 19 in the same order. insert
 * and extract wrap them to move a Member into and out of a CORBA Any. type lazily builds the union
 * TypeCode, whose labels, branch types and order must line up with both switches and with the
 * MemberType constants. Each branch's own encoding is left to the helper named in its case.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class MemberHelper
{
  /**
   * Marshals s into a stream obtained from the Any, then has the Any read that stream back
   * together with the union TypeCode. Afterwards the Any holds both the encoded value and the type
   * that extract checks against.
   */
  public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  /**
   * Accepts only an Any whose TypeCode is equivalent to this union's. Anything else, such as an
   * Any holding a bare MemberType enum, raises BAD_OPERATION before any bytes are read.
   */
  public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member extract(org.omg.CORBA.Any any)
  {
    if(!any.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return read(any.create_input_stream());
  }

  /**
   * Cached union TypeCode; it is null until type() first runs, and that object is returned on
   * later calls.
   */
  private static org.omg.CORBA.TypeCode typeCode_;
  /**
   * Builds the union TypeCode on first use. Each of the twenty UnionMember entries pairs a branch
   * name, the TypeCode of that branch's value, and a label Any holding the MemberType whose
   * integer equals the array index. For example, members[3] is named m_T_DOUBLE, has tk_double and
   * is labelled T_DOUBLE (3), which matches case 3 in read and write.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if(typeCode_ == null)
    {
      // The argument-less ORB.init() returns the singleton ORB, used here only as a factory for
      // TypeCodes and Anys.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Twenty slots, one per MemberType constant; a new constant needs an entry here and a case
      // in both switches.
      org.omg.CORBA.UnionMember members[] = new org.omg.CORBA.UnionMember[20];
      members[0] = new org.omg.CORBA.UnionMember();
      members[0].name = "m_T_BOOL";
      // Primitive branches take their TypeCodes straight from the ORB.
      members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      members[0].label = orb.create_any();
      // The label goes in through MemberTypeHelper.insert, so each label Any carries the same enum
      // TypeCode that is later passed as the discriminator type.
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[0].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(0));
      members[1] = new org.omg.CORBA.UnionMember();
      members[1].name = "m_T_LONG";
      members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      members[1].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[1].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(1));
      members[2] = new org.omg.CORBA.UnionMember();
      members[2].name = "m_T_SHORT";
      members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
      members[2].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[2].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(2));
      members[3] = new org.omg.CORBA.UnionMember();
      members[3].name = "m_T_DOUBLE";
      members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_double);
      members[3].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[3].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(3));
      members[4] = new org.omg.CORBA.UnionMember();
      members[4].name = "m_T_STRING";
      members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
      members[4].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[4].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(4));
      members[5] = new org.omg.CORBA.UnionMember();
      members[5].name = "m_T_WSTRING";
      // The wide-string branch is typed by UTF16StringHelper rather than a primitive TypeCode, the
      // same helper that read and write use for case 5.
      members[5].type = com.quadetro.aris.cltech.common.corba.ariscommon.UTF16StringHelper.type();
      members[5].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[5].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(5));
      members[6] = new org.omg.CORBA.UnionMember();
      members[6].name = "m_T_BLOB";
      // Composite branches take their TypeCode from the type() of the helper whose read and write
      // handle that branch's bytes.
      members[6].type = com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper.type();
      members[6].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[6].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(6));
      members[7] = new org.omg.CORBA.UnionMember();
      members[7].name = "m_T_GUID";
      members[7].type = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.type();
      members[7].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[7].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(7));
      members[8] = new org.omg.CORBA.UnionMember();
      members[8].name = "m_T_GUIDSEQ";
      members[8].type = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.type();
      members[8].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[8].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(8));
      members[9] = new org.omg.CORBA.UnionMember();
      members[9].name = "m_T_DATE";
      members[9].type = com.quadetro.aris.cltech.common.corba.ariscommon.VDateHelper.type();
      members[9].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[9].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(9));
      members[10] = new org.omg.CORBA.UnionMember();
      members[10].name = "m_T_TIME";
      members[10].type = com.quadetro.aris.cltech.common.corba.ariscommon.VTimeHelper.type();
      members[10].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[10].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(10));
      members[11] = new org.omg.CORBA.UnionMember();
      members[11].name = "m_T_DATEANDTIME";
      members[11].type = com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHelper.type();
      members[11].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[11].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(11));
      members[12] = new org.omg.CORBA.UnionMember();
      members[12].name = "m_T_PERIOD";
      members[12].type = com.quadetro.aris.cltech.common.corba.ariscommon.VPeriodHelper.type();
      members[12].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[12].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(12));
      members[13] = new org.omg.CORBA.UnionMember();
      members[13].name = "m_T_LOGFONT";
      members[13].type = com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper.type();
      members[13].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[13].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(13));
      members[14] = new org.omg.CORBA.UnionMember();
      members[14].name = "m_T_POSITION";
      members[14].type = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper.type();
      members[14].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[14].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(14));
      members[15] = new org.omg.CORBA.UnionMember();
      members[15].name = "m_T_POSITIONSEQ";
      members[15].type = com.quadetro.aris.cltech.common.corba.ariscommon.VPositionList_tHelper.type();
      members[15].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[15].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(15));
      members[16] = new org.omg.CORBA.UnionMember();
      members[16].name = "m_T_PEN";
      members[16].type = com.quadetro.aris.cltech.common.corba.ariscommon.VPenHelper.type();
      members[16].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[16].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(16));
      members[17] = new org.omg.CORBA.UnionMember();
      members[17].name = "m_T_BRUSH";
      members[17].type = com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHelper.type();
      members[17].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[17].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(17));
      members[18] = new org.omg.CORBA.UnionMember();
      members[18].name = "m_T_OID";
      // The OID and styled-text branches use helpers from this package rather than from the shared
      // ariscommon package.
      members[18].type = com.quadetro.aris.cltech.server.corba.winpersistenceservice.VSOIDHelper.type();
      members[18].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[18].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(18));
      members[19] = new org.omg.CORBA.UnionMember();
      members[19].name = "m_T_STYLEDTEXT";
      members[19].type = com.quadetro.aris.cltech.server.corba.winpersistenceservice.VStyledTextHelper.type();
      members[19].label = orb.create_any();
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.insert(members[19].label, com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType.from_int(19));
      // The discriminator is the MemberType enum, which is why every label above was built from
      // MemberType values.
      org.omg.CORBA.TypeCode discriminator = com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.type();
      // The union gets the repository id from id() and the simple name Member. No label is a
      // default, so only the twenty labelled cases exist.
      typeCode_ = orb.create_union_tc(id(), "Member", discriminator, members);
    }
    return typeCode_;
  }

  public static String id()
  {
    // Repository id that names this union inside its TypeCode, and so takes part in the
    // equivalence check in extract.
    return "IDL:winpersistenceservice/Member:1.0";
  }

  /**
   * Reads the discriminator first, as a ulong mapped through MemberType.from_int, then exactly one
   * branch value whose encoding depends on it. That value is handed to the Member method of the
   * same name. For example, a stream holding ulong 2 followed by short 40 yields a Member given 40
   * through m_T_SHORT.
   */
  public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member read(org.omg.CORBA.portable.InputStream in)
  {
    com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member s = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member();
    // Every instance from_int can return has a case below, so one branch is always consumed. A
    // discriminator such as 20 makes from_int throw BAD_PARAM before anything is stored.
    switch(com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.read(in).value()) {
    case 0:
      s.m_T_BOOL(in.read_boolean());
      break;
    case 1:
      s.m_T_LONG(in.read_long());
      break;
    case 2:
      s.m_T_SHORT(in.read_short());
      break;
    case 3:
      s.m_T_DOUBLE(in.read_double());
      break;
    case 4:
      // Narrow strings use the stream's own read_string, whereas case 5 goes through
      // UTF16StringHelper.
      s.m_T_STRING(in.read_string());
      break;
    case 5:
      s.m_T_WSTRING(com.quadetro.aris.cltech.common.corba.ariscommon.UTF16StringHelper.read(in));
      break;
    case 6:
      s.m_T_BLOB(com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper.read(in));
      break;
    case 7:
      s.m_T_GUID(com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read(in));
      break;
    case 8:
      s.m_T_GUIDSEQ(com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.read(in));
      break;
    case 9:
      s.m_T_DATE(com.quadetro.aris.cltech.common.corba.ariscommon.VDateHelper.read(in));
      break;
    case 10:
      s.m_T_TIME(com.quadetro.aris.cltech.common.corba.ariscommon.VTimeHelper.read(in));
      break;
    case 11:
      s.m_T_DATEANDTIME(com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHelper.read(in));
      break;
    case 12:
      s.m_T_PERIOD(com.quadetro.aris.cltech.common.corba.ariscommon.VPeriodHelper.read(in));
      break;
    case 13:
      s.m_T_LOGFONT(com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper.read(in));
      break;
    case 14:
      s.m_T_POSITION(com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper.read(in));
      break;
    case 15:
      s.m_T_POSITIONSEQ(com.quadetro.aris.cltech.common.corba.ariscommon.VPositionList_tHelper.read(in));
      break;
    case 16:
      s.m_T_PEN(com.quadetro.aris.cltech.common.corba.ariscommon.VPenHelper.read(in));
      break;
    case 17:
      s.m_T_BRUSH(com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHelper.read(in));
      break;
    case 18:
      s.m_T_OID(com.quadetro.aris.cltech.server.corba.winpersistenceservice.VSOIDHelper.read(in));
      break;
    case 19:
      s.m_T_STYLEDTEXT(com.quadetro.aris.cltech.server.corba.winpersistenceservice.VStyledTextHelper.read(in));
      break;
    }
    return s;
  }

  /**
   * Writes the discriminator taken from s, then only the value of the active branch, in the order
   * read expects. For example, a Member on m_T_BOOL holding true becomes ulong 0 followed by a
   * boolean octet for true.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.server.corba.winpersistenceservice.Member s)
  {
    // The discriminator is fetched once and used for both the wire tag and the switch, so the
    // written tag and the written branch always agree.
    com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberType disc = s.discriminator();
    com.quadetro.aris.cltech.server.corba.winpersistenceservice.MemberTypeHelper.write(out, disc);
    switch (disc.value()) {
    case 0:
      out.write_boolean(s.m_T_BOOL());
      break;
    case 1:
      out.write_long(s.m_T_LONG());
      break;
    case 2:
      out.write_short(s.m_T_SHORT());
      break;
    case 3:
      out.write_double(s.m_T_DOUBLE());
      break;
    case 4:
      out.write_string(s.m_T_STRING());
      break;
    case 5:
      com.quadetro.aris.cltech.common.corba.ariscommon.UTF16StringHelper.write(out, s.m_T_WSTRING());
      break;
    case 6:
      com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper.write(out, s.m_T_BLOB());
      break;
    case 7:
      com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(out, s.m_T_GUID());
      break;
    case 8:
      com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.write(out, s.m_T_GUIDSEQ());
      break;
    case 9:
      com.quadetro.aris.cltech.common.corba.ariscommon.VDateHelper.write(out, s.m_T_DATE());
      break;
    case 10:
      com.quadetro.aris.cltech.common.corba.ariscommon.VTimeHelper.write(out, s.m_T_TIME());
      break;
    case 11:
      com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHelper.write(out, s.m_T_DATEANDTIME());
      break;
    case 12:
      com.quadetro.aris.cltech.common.corba.ariscommon.VPeriodHelper.write(out, s.m_T_PERIOD());
      break;
    case 13:
      com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper.write(out, s.m_T_LOGFONT());
      break;
    case 14:
      com.quadetro.aris.cltech.common.corba.ariscommon.VPositionHelper.write(out, s.m_T_POSITION());
      break;
    case 15:
      com.quadetro.aris.cltech.common.corba.ariscommon.VPositionList_tHelper.write(out, s.m_T_POSITIONSEQ());
      break;
    case 16:
      com.quadetro.aris.cltech.common.corba.ariscommon.VPenHelper.write(out, s.m_T_PEN());
      break;
    case 17:
      com.quadetro.aris.cltech.common.corba.ariscommon.VBrushHelper.write(out, s.m_T_BRUSH());
      break;
    case 18:
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.VSOIDHelper.write(out, s.m_T_OID());
      break;
    case 19:
      com.quadetro.aris.cltech.server.corba.winpersistenceservice.VStyledTextHelper.write(out, s.m_T_STYLEDTEXT());
      break;
    }
  }
}
