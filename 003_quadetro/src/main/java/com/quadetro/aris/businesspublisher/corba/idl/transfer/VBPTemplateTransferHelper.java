/*
 * Marshals VBPTemplateTransfer structs. write emits the template bytes, then the VGUID, then the
 * export name as a wide string, and read consumes them in the same order into a new instance.
 * type() caches a three-member struct TypeCode that insert and extract use to tag and check Any
 * values.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;


final public class VBPTemplateTransferHelper
{
  private static String  _id = "IDL:transfer/VBPTemplateTransfer:1.0";

  /**
   * Writes into the Any's output stream, then reloads the bytes with type() so the Any holds the
   * struct.
   */
  public static void insert (org.omg.CORBA.Any a, VBPTemplateTransfer that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VBPTemplateTransfer extract (org.omg.CORBA.Any a)
  {
    // An Any whose TypeCode is not equivalent to type() throws BAD_OPERATION.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      int __length = 3;
      org.omg.CORBA.StructMember []__members = new org.omg.CORBA.StructMember [__length];
      // Local shadow of the static cache; the finished TypeCode is stored through the
      // class-qualified name.
      org.omg.CORBA.TypeCode __typeCode = null;
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      __typeCode = com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.type ();
      __members[0] = new org.omg.CORBA.StructMember (
        "m_TemplateData",
        __typeCode,
        null);
      __typeCode = com.quadetro.aris.businesspublisher.corba.idl.transfer.VGUIDHelper.type ();
      __members[1] = new org.omg.CORBA.StructMember (
        "m_TemplateGUID",
        __typeCode,
        null);
      __typeCode = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      __members[2] = new org.omg.CORBA.StructMember (
        "m_ExportName",
        __typeCode,
        null);
      VBPTemplateTransferHelper.__typeCode = orb.create_struct_tc (com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPTemplateTransferHelper.id (), "VBPTemplateTransfer", __members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VBPTemplateTransfer read (org.omg.CORBA.portable.InputStream istream)
  {
    VBPTemplateTransfer value = new VBPTemplateTransfer ();
    value.m_TemplateData = com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.read (istream);
    value.m_TemplateGUID = com.quadetro.aris.businesspublisher.corba.idl.transfer.VGUIDHelper.read (istream);
    value.m_ExportName = istream.read_wstring ();
    return value;
  }

  /**
   * If m_TemplateGUID does not hold exactly 16 bytes, VGUIDHelper.write throws MARSHAL after the
   * template bytes are already written.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, VBPTemplateTransfer value)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.write (ostream, value.m_TemplateData);
    com.quadetro.aris.businesspublisher.corba.idl.transfer.VGUIDHelper.write (ostream, value.m_TemplateGUID);
    ostream.write_wstring (value.m_ExportName);
  }

}
