/*
 * Marshals the TransferOption struct to and from CORBA streams and Any values, and describes it
 * with a struct TypeCode. read and write move the 33 members strictly by position, in the same
 * order as the member list built in type(), so these three places must change together: a member
 * added or moved in one must be added or moved at the same spot in the other two. insert and
 * extract sit on top of write, read and type(). The TypeCode is built on the first call to type()
 * and cached in a static field.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class TransferOptionHelper
{
  /**
   * Repository id of the struct; id() returns it and type() uses it as the TypeCode's id, so
   * extract matches on it indirectly through TypeCode equivalence.
   */
  private static String  _id = "IDL:solar/TransferOption:1.0";

  /**
   * Writes the value into an output stream obtained from the Any itself, then read_value reloads
   * those bytes into the Any under type(). Afterwards the Any carries the struct TypeCode, which
   * is what extract checks for.
   */
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.solar.TransferOption that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * An Any of any other type is rejected with BAD_OPERATION before a byte is read. Only after that
   * check are the members decoded, by position, from the Any's own input stream.
   */
  public static com.quadetro.aris.cltech.common.corba.solar.TransferOption extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION ();
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, null until the first call to type(); after that every call returns the same
   * object.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The no-argument ORB.init() returns the singleton ORB, which serves here only as a TypeCode
      // factory.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Members are listed in wire order. The long members use tk_long, a 32-bit IDL long held in
      // a Java int. The two web-link strings use tk_wstring. The document-type list takes its
      // TypeCode from StringListHelper.type(), so that helper's TypeCode is built on the way.
      __typeCode = orb.create_struct_tc (com.quadetro.aris.cltech.common.corba.solar.TransferOptionHelper.id (), "TransferOption", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
              "m_lOperationType",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
              null),
            new org.omg.CORBA.StructMember (
              "m_bToSolar",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bRecursive",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bTCodeScope",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bStructureName",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bStructureScope",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bTCodeAdd",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bTCodeDelete",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bStructureAdd",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bStructureDelete",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bOutscopeDeleted",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bRoleAdd",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bRoleDelete",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bRoleName",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_lRoleKinds",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
              null),
            new org.omg.CORBA.StructMember (
              "m_bTransferMasterData",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bTransferDocumentation",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bTransferOrgUnits",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bCreateWebLink",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bDeleteWebLink",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_sWebLinkPrefix",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
              null),
            new org.omg.CORBA.StructMember (
              "m_sWebLinkSuffix",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
              null),
            new org.omg.CORBA.StructMember (
              "m_bDeleteMasterData",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bDeleteDocumentation",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bDeleteOrgUnits",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bDeleteSlave",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_listDocumentTypes",
              com.quadetro.aris.cltech.common.corba.solar.StringListHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "m_bKeywords",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bUsePredefinedContext",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bUseSequence",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bShortcutAdd",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bShortcutDelete",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null),
            new org.omg.CORBA.StructMember (
              "m_bUseConfiguration",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null)
      });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Builds a fresh TransferOption and fills it field by field in wire order. read_long is used for
   * the two long members, read_wstring for the two strings and read_boolean for the rest. If the
   * stream fails partway, the exception propagates and the half-filled object is never returned.
   */
  public static com.quadetro.aris.cltech.common.corba.solar.TransferOption read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.solar.TransferOption value = new com.quadetro.aris.cltech.common.corba.solar.TransferOption ();
    value.m_lOperationType = istream.read_long ();
    value.m_bToSolar = istream.read_boolean ();
    value.m_bRecursive = istream.read_boolean ();
    value.m_bTCodeScope = istream.read_boolean ();
    value.m_bStructureName = istream.read_boolean ();
    value.m_bStructureScope = istream.read_boolean ();
    value.m_bTCodeAdd = istream.read_boolean ();
    value.m_bTCodeDelete = istream.read_boolean ();
    value.m_bStructureAdd = istream.read_boolean ();
    value.m_bStructureDelete = istream.read_boolean ();
    value.m_bOutscopeDeleted = istream.read_boolean ();
    value.m_bRoleAdd = istream.read_boolean ();
    value.m_bRoleDelete = istream.read_boolean ();
    value.m_bRoleName = istream.read_boolean ();
    value.m_lRoleKinds = istream.read_long ();
    value.m_bTransferMasterData = istream.read_boolean ();
    value.m_bTransferDocumentation = istream.read_boolean ();
    value.m_bTransferOrgUnits = istream.read_boolean ();
    value.m_bCreateWebLink = istream.read_boolean ();
    value.m_bDeleteWebLink = istream.read_boolean ();
    value.m_sWebLinkPrefix = istream.read_wstring ();
    value.m_sWebLinkSuffix = istream.read_wstring ();
    value.m_bDeleteMasterData = istream.read_boolean ();
    value.m_bDeleteDocumentation = istream.read_boolean ();
    value.m_bDeleteOrgUnits = istream.read_boolean ();
    value.m_bDeleteSlave = istream.read_boolean ();
    // The list lies between m_bDeleteSlave and m_bKeywords, and its encoding belongs to
    // StringListHelper. m_bKeywords is read only after that helper has consumed the whole list, so
    // a change in the list's encoding shifts every later member.
    value.m_listDocumentTypes = com.quadetro.aris.cltech.common.corba.solar.StringListHelper.read (istream);
    value.m_bKeywords = istream.read_boolean ();
    value.m_bUsePredefinedContext = istream.read_boolean ();
    value.m_bUseSequence = istream.read_boolean ();
    value.m_bShortcutAdd = istream.read_boolean ();
    value.m_bShortcutDelete = istream.read_boolean ();
    value.m_bUseConfiguration = istream.read_boolean ();
    return value;
  }

  /**
   * Mirrors read exactly. value is dereferenced on the first line, so a null value throws
   * NullPointerException before anything is written.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.solar.TransferOption value)
  {
    // The receiver decodes by position, not by name. If two adjacent booleans here, such as
    // m_bTCodeAdd and m_bTCodeDelete, were swapped and read left alone, the other side would get
    // each one's value in the other's field without any error.
    ostream.write_long (value.m_lOperationType);
    ostream.write_boolean (value.m_bToSolar);
    ostream.write_boolean (value.m_bRecursive);
    ostream.write_boolean (value.m_bTCodeScope);
    ostream.write_boolean (value.m_bStructureName);
    ostream.write_boolean (value.m_bStructureScope);
    ostream.write_boolean (value.m_bTCodeAdd);
    ostream.write_boolean (value.m_bTCodeDelete);
    ostream.write_boolean (value.m_bStructureAdd);
    ostream.write_boolean (value.m_bStructureDelete);
    ostream.write_boolean (value.m_bOutscopeDeleted);
    ostream.write_boolean (value.m_bRoleAdd);
    ostream.write_boolean (value.m_bRoleDelete);
    ostream.write_boolean (value.m_bRoleName);
    ostream.write_long (value.m_lRoleKinds);
    ostream.write_boolean (value.m_bTransferMasterData);
    ostream.write_boolean (value.m_bTransferDocumentation);
    ostream.write_boolean (value.m_bTransferOrgUnits);
    ostream.write_boolean (value.m_bCreateWebLink);
    ostream.write_boolean (value.m_bDeleteWebLink);
    ostream.write_wstring (value.m_sWebLinkPrefix);
    ostream.write_wstring (value.m_sWebLinkSuffix);
    ostream.write_boolean (value.m_bDeleteMasterData);
    ostream.write_boolean (value.m_bDeleteDocumentation);
    ostream.write_boolean (value.m_bDeleteOrgUnits);
    ostream.write_boolean (value.m_bDeleteSlave);
    // The list is written through StringListHelper at the same position where read calls
    // StringListHelper.read.
    com.quadetro.aris.cltech.common.corba.solar.StringListHelper.write (ostream, value.m_listDocumentTypes);
    ostream.write_boolean (value.m_bKeywords);
    ostream.write_boolean (value.m_bUsePredefinedContext);
    ostream.write_boolean (value.m_bUseSequence);
    ostream.write_boolean (value.m_bShortcutAdd);
    ostream.write_boolean (value.m_bShortcutDelete);
    ostream.write_boolean (value.m_bUseConfiguration);
  }

}
