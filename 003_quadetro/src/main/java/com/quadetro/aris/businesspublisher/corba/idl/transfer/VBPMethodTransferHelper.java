/*
 * Marshals VBPMethodTransfer structs for CORBA. write emits the seven fields in declaration order,
 * read consumes them in the same order into a new instance, and type() describes the same seven
 * members as a struct TypeCode. insert and extract wrap write and read for use with an Any. Nested
 * members delegate to BLOB_tHelper, VGUIDHelper and MethodPropertiesList_tHelper, so a change to
 * any of their formats also changes this struct's wire form.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;


final public class VBPMethodTransferHelper
{
  private static String  _id = "IDL:transfer/VBPMethodTransfer:1.0";

  /**
   * Writes the value into a stream created by the Any, then reloads it with type(), leaving the
   * Any holding the marshalled struct and its TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, VBPMethodTransfer that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VBPMethodTransfer extract (org.omg.CORBA.Any a)
  {
    // Decodes only when the Any's TypeCode is equivalent to this struct's; otherwise BAD_OPERATION
    // is thrown and the stream is never read.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Builds the TypeCode once and caches it in the static field. The seven members must be listed
    // in the exact order that read and write use.
    if (__typeCode == null)
    {
      int __length = 7;
      org.omg.CORBA.StructMember []__members = new org.omg.CORBA.StructMember [__length];
      // This local shadows the static field, so the finished TypeCode is stored below through the
      // class-qualified name.
      org.omg.CORBA.TypeCode __typeCode = null;
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      __typeCode = com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.type ();
      __members[0] = new org.omg.CORBA.StructMember (
        "m_Data",
        __typeCode,
        null);
      __typeCode = com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.type ();
      __members[1] = new org.omg.CORBA.StructMember (
        "m_CheckSum",
        __typeCode,
        null);
      __typeCode = com.quadetro.aris.businesspublisher.corba.idl.transfer.VGUIDHelper.type ();
      __members[2] = new org.omg.CORBA.StructMember (
        "m_FilterGUID",
        __typeCode,
        null);
      // The export name travels as a wide string, matching read_wstring and write_wstring below.
      __typeCode = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      __members[3] = new org.omg.CORBA.StructMember (
        "m_ExportName",
        __typeCode,
        null);
      __typeCode = com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.type ();
      __members[4] = new org.omg.CORBA.StructMember (
        "m_FilterData",
        __typeCode,
        null);
      __typeCode = com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.type ();
      __members[5] = new org.omg.CORBA.StructMember (
        "m_MethodExtensionData",
        __typeCode,
        null);
      __typeCode = com.quadetro.aris.businesspublisher.corba.idl.transfer.MethodPropertiesList_tHelper.type ();
      __members[6] = new org.omg.CORBA.StructMember (
        "m_MethodProperties",
        __typeCode,
        null);
      VBPMethodTransferHelper.__typeCode = orb.create_struct_tc (com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPMethodTransferHelper.id (), "VBPMethodTransfer", __members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Each read must mirror the write sequence. Swapping two lines would shift every later field,
   * for example by reading the checksum bytes into m_Data.
   */
  public static VBPMethodTransfer read (org.omg.CORBA.portable.InputStream istream)
  {
    VBPMethodTransfer value = new VBPMethodTransfer ();
    value.m_Data = com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.read (istream);
    value.m_CheckSum = com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.read (istream);
    value.m_FilterGUID = com.quadetro.aris.businesspublisher.corba.idl.transfer.VGUIDHelper.read (istream);
    value.m_ExportName = istream.read_wstring ();
    value.m_FilterData = com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.read (istream);
    value.m_MethodExtensionData = com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.read (istream);
    value.m_MethodProperties = com.quadetro.aris.businesspublisher.corba.idl.transfer.MethodPropertiesList_tHelper.read (istream);
    return value;
  }

  /**
   * VGUIDHelper.write throws MARSHAL unless m_FilterGUID holds exactly 16 bytes, and by then
   * m_Data and m_CheckSum are already in the stream.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, VBPMethodTransfer value)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.write (ostream, value.m_Data);
    com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.write (ostream, value.m_CheckSum);
    com.quadetro.aris.businesspublisher.corba.idl.transfer.VGUIDHelper.write (ostream, value.m_FilterGUID);
    ostream.write_wstring (value.m_ExportName);
    com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.write (ostream, value.m_FilterData);
    com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.write (ostream, value.m_MethodExtensionData);
    com.quadetro.aris.businesspublisher.corba.idl.transfer.MethodPropertiesList_tHelper.write (ostream, value.m_MethodProperties);
  }

}
