/*
 * Converts VBPProfileDataTransfer values to and from CORBA streams and Any containers. write emits
 * the thirteen fields in declaration order as wide strings, booleans, longs and shorts, using the
 * two list helpers for the int lists. read consumes them in that order into a fresh instance.
 * type() lazily builds a struct TypeCode listing the same thirteen members, which insert and
 * extract use to tag and check an Any.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;


final public class VBPProfileDataTransferHelper
{
  private static String  _id = "IDL:transfer/VBPProfileDataTransfer:1.0";

  /**
   * The value is marshalled into the Any's output stream and then reloaded with type(), so the Any
   * stores the data and its TypeCode together.
   */
  public static void insert (org.omg.CORBA.Any a, VBPProfileDataTransfer that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VBPProfileDataTransfer extract (org.omg.CORBA.Any a)
  {
    // Equivalent TypeCodes are required; an Any holding any other type throws BAD_OPERATION before
    // its stream is touched.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The TypeCode is created once and cached. Members are added in struct field order, which
    // keeps it consistent with read and write.
    if (__typeCode == null)
    {
      int __length = 13;
      org.omg.CORBA.StructMember []__members = new org.omg.CORBA.StructMember [__length];
      // Shadows the static field; the final assignment uses the class name to reach the cache.
      org.omg.CORBA.TypeCode __typeCode = null;
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      __typeCode = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      __members[0] = new org.omg.CORBA.StructMember (
        "m_sProfileName",
        __typeCode,
        null);
      __typeCode = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      __members[1] = new org.omg.CORBA.StructMember (
        "m_sProfileDescription",
        __typeCode,
        null);
      __typeCode = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      __members[2] = new org.omg.CORBA.StructMember (
        "m_bUsePrintScale",
        __typeCode,
        null);
      // m_nInitialScale is an IDL long, which maps to a 32-bit Java int.
      __typeCode = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      __members[3] = new org.omg.CORBA.StructMember (
        "m_nInitialScale",
        __typeCode,
        null);
      // The scale list's TypeCode comes from ScaleList_tHelper, so that helper defines the list's
      // format.
      __typeCode = com.quadetro.aris.businesspublisher.corba.idl.transfer.ScaleList_tHelper.type ();
      __members[4] = new org.omg.CORBA.StructMember (
        "m_ScaleValues",
        __typeCode,
        null);
      __typeCode = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      __members[5] = new org.omg.CORBA.StructMember (
        "m_bBlackWhite",
        __typeCode,
        null);
      __typeCode = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      __members[6] = new org.omg.CORBA.StructMember (
        "m_bTransparent",
        __typeCode,
        null);
      // The three sort settings are IDL shorts and map to Java short fields.
      __typeCode = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
      __members[7] = new org.omg.CORBA.StructMember (
        "m_nModelSort",
        __typeCode,
        null);
      __typeCode = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
      __members[8] = new org.omg.CORBA.StructMember (
        "m_nObjectSort",
        __typeCode,
        null);
      __typeCode = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
      __members[9] = new org.omg.CORBA.StructMember (
        "m_nAttributeSort",
        __typeCode,
        null);
      __typeCode = com.quadetro.aris.businesspublisher.corba.idl.transfer.LinkList_tHelper.type ();
      __members[10] = new org.omg.CORBA.StructMember (
        "m_LinkList",
        __typeCode,
        null);
      __typeCode = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      __members[11] = new org.omg.CORBA.StructMember (
        "m_bCopyDocuments",
        __typeCode,
        null);
      __typeCode = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      __members[12] = new org.omg.CORBA.StructMember (
        "m_bTempFNames",
        __typeCode,
        null);
      VBPProfileDataTransferHelper.__typeCode = orb.create_struct_tc (com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPProfileDataTransferHelper.id (), "VBPProfileDataTransfer", __members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Reads must follow the write order exactly. For example, the three read_short calls fill the
   * model, object and attribute sort in turn, so moving one would swap their values.
   */
  public static VBPProfileDataTransfer read (org.omg.CORBA.portable.InputStream istream)
  {
    VBPProfileDataTransfer value = new VBPProfileDataTransfer ();
    value.m_sProfileName = istream.read_wstring ();
    value.m_sProfileDescription = istream.read_wstring ();
    value.m_bUsePrintScale = istream.read_boolean ();
    value.m_nInitialScale = istream.read_long ();
    // ScaleList_tHelper consumes the whole scale list before the two colour flags are read.
    value.m_ScaleValues = com.quadetro.aris.businesspublisher.corba.idl.transfer.ScaleList_tHelper.read (istream);
    value.m_bBlackWhite = istream.read_boolean ();
    value.m_bTransparent = istream.read_boolean ();
    value.m_nModelSort = istream.read_short ();
    value.m_nObjectSort = istream.read_short ();
    value.m_nAttributeSort = istream.read_short ();
    value.m_LinkList = com.quadetro.aris.businesspublisher.corba.idl.transfer.LinkList_tHelper.read (istream);
    value.m_bCopyDocuments = istream.read_boolean ();
    value.m_bTempFNames = istream.read_boolean ();
    return value;
  }

  /**
   * Strings go out with write_wstring, and the two int lists go through their helpers at positions
   * five and eleven of the struct.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, VBPProfileDataTransfer value)
  {
    ostream.write_wstring (value.m_sProfileName);
    ostream.write_wstring (value.m_sProfileDescription);
    ostream.write_boolean (value.m_bUsePrintScale);
    ostream.write_long (value.m_nInitialScale);
    com.quadetro.aris.businesspublisher.corba.idl.transfer.ScaleList_tHelper.write (ostream, value.m_ScaleValues);
    ostream.write_boolean (value.m_bBlackWhite);
    ostream.write_boolean (value.m_bTransparent);
    ostream.write_short (value.m_nModelSort);
    ostream.write_short (value.m_nObjectSort);
    ostream.write_short (value.m_nAttributeSort);
    com.quadetro.aris.businesspublisher.corba.idl.transfer.LinkList_tHelper.write (ostream, value.m_LinkList);
    ostream.write_boolean (value.m_bCopyDocuments);
    ostream.write_boolean (value.m_bTempFNames);
  }

}
