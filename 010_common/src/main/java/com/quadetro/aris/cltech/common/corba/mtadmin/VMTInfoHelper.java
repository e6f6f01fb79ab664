/*
 * Marshals the VMTInfo struct for CORBA: builds its TypeCode, reads and writes it on CDR streams,
 * and moves it into and out of an Any. The TypeCode lists fourteen members, and read and write
 * must walk those same members in the same order, because the encoding is positional and has no
 * field names. Nested members go through VMTLocalizedDataList_tHelper and VGUIDHelper, so their
 * layout comes from those helpers. The TypeCode is built on the first call to type() and then
 * reused by insert, extract and the holder class.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public final class VMTInfoHelper
{
  /**
   * Cached TypeCode, filled lazily by type(); it stays the same for the life of the class.
   */
  private static org.omg.CORBA.TypeCode _tc;

  /**
   * Encodes the struct into a scratch output stream, then has the Any read it back under this
   * struct's TypeCode, so the Any owns an encoded copy and later edits to _s do not reach it.
   */
  public static void insert (org.omg.CORBA.Any any, VMTInfo _s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    VMTInfoHelper.write (out, _s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static VMTInfo extract (org.omg.CORBA.Any any)
  {
    // Only an Any whose TypeCode is equivalent to this struct's is decoded; anything else raises
    // BAD_OPERATION instead of misreading the bytes.
    if (any.type ().equivalent (type ()))
      return VMTInfoHelper.read (any.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
    {
      // ORB.init() with no arguments returns the singleton ORB, which is enough for building
      // TypeCodes.
      org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init ();
      // Member order in this array defines the wire layout and must match read() and write() one
      // for one.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[14];
      _members[0] = new org.omg.CORBA.StructMember () ;
      _members[0].name = "m_NameAndDescription";
      _members[0].type = VMTLocalizedDataList_tHelper.type ();
      _members[1] = new org.omg.CORBA.StructMember () ;
      _members[1].name = "m_Guid";
      _members[1].type = VGUIDHelper.type ();
      _members[2] = new org.omg.CORBA.StructMember () ;
      _members[2].name = "m_sPreScript";
      // Strings are wide strings (tk_wstring), so the streams use read_wstring and write_wstring
      // for them.
      _members[2].type = _orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members[3] = new org.omg.CORBA.StructMember () ;
      _members[3].name = "m_sPostScript";
      _members[3].type = _orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members[4] = new org.omg.CORBA.StructMember () ;
      _members[4].name = "m_sContainerConnection";
      _members[4].type = _orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members[5] = new org.omg.CORBA.StructMember () ;
      _members[5].name = "m_sTargetModelTypes";
      _members[5].type = _orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members[6] = new org.omg.CORBA.StructMember () ;
      _members[6].name = "m_sContextModelTypes";
      _members[6].type = _orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members[7] = new org.omg.CORBA.StructMember () ;
      _members[7].name = "m_bSourceOverwritesTarget";
      _members[7].type = _orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      _members[8] = new org.omg.CORBA.StructMember () ;
      _members[8].name = "m_bCreateDefaultCxns";
      _members[8].type = _orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      _members[9] = new org.omg.CORBA.StructMember () ;
      _members[9].name = "m_bCreateUniqueNames";
      _members[9].type = _orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      _members[10] = new org.omg.CORBA.StructMember () ;
      _members[10].name = "m_bDoNotTouchSource";
      _members[10].type = _orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      _members[11] = new org.omg.CORBA.StructMember () ;
      _members[11].name = "m_bDisplaySemcheckResultInteractively";
      _members[11].type = _orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      _members[12] = new org.omg.CORBA.StructMember () ;
      _members[12].name = "m_sDbName";
      _members[12].type = _orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members[13] = new org.omg.CORBA.StructMember () ;
      _members[13].name = "m_lTransformationTypeID";
      // IDL long is a 32-bit signed integer, so the Java field is carried with read_long and
      // write_long.
      _members[13].type = _orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      // The repository id from id() and the name "VMTInfo" identify the struct when TypeCodes are
      // compared.
      _tc = _orb.create_struct_tc (VMTInfoHelper.id (), "VMTInfo", _members);
    }
    return _tc;
  }

  public static String id ()
  {
    // Repository id of the struct; it has to match the id used by the other side of the
    // connection.
    return "IDL:mtadmin/VMTInfo:1.0";
  }

  public static VMTInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in the exact order write() emits them; swapping two lines of the same type
    // would silently swap their values.
    VMTInfo value = new VMTInfo ();
    value.m_NameAndDescription = VMTLocalizedDataList_tHelper.read (istream);
    value.m_Guid = VGUIDHelper.read (istream);
    value.m_sPreScript = istream.read_wstring ();
    value.m_sPostScript = istream.read_wstring ();
    value.m_sContainerConnection = istream.read_wstring ();
    value.m_sTargetModelTypes = istream.read_wstring ();
    value.m_sContextModelTypes = istream.read_wstring ();
    value.m_bSourceOverwritesTarget = istream.read_boolean ();
    value.m_bCreateDefaultCxns = istream.read_boolean ();
    value.m_bCreateUniqueNames = istream.read_boolean ();
    value.m_bDoNotTouchSource = istream.read_boolean ();
    value.m_bDisplaySemcheckResultInteractively = istream.read_boolean ();
    value.m_sDbName = istream.read_wstring ();
    value.m_lTransformationTypeID = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VMTInfo value)
  {
    // Write order mirrors the TypeCode member order: localized list, GUID, five strings, five
    // booleans, database name, type id.
    VMTLocalizedDataList_tHelper.write (ostream, value.m_NameAndDescription);
    VGUIDHelper.write (ostream, value.m_Guid);
    ostream.write_wstring (value.m_sPreScript);
    ostream.write_wstring (value.m_sPostScript);
    ostream.write_wstring (value.m_sContainerConnection);
    ostream.write_wstring (value.m_sTargetModelTypes);
    ostream.write_wstring (value.m_sContextModelTypes);
    ostream.write_boolean (value.m_bSourceOverwritesTarget);
    ostream.write_boolean (value.m_bCreateDefaultCxns);
    ostream.write_boolean (value.m_bCreateUniqueNames);
    ostream.write_boolean (value.m_bDoNotTouchSource);
    ostream.write_boolean (value.m_bDisplaySemcheckResultInteractively);
    ostream.write_wstring (value.m_sDbName);
    ostream.write_long (value.m_lTransformationTypeID);
  }

}
