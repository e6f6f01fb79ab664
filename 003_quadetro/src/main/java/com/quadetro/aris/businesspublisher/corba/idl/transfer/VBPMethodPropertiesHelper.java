/*
 * Converts VBPMethodProperties values to and from CORBA streams and Any containers, and builds the
 * matching struct TypeCode. read and write handle the wire form, insert and extract work through
 * write and read, and all four rely on type(). The member order, m_LocaleID then m_PropFile, must
 * be the same in type(), read and write.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;


final public class VBPMethodPropertiesHelper
{
  private static String  _id = "IDL:transfer/VBPMethodProperties:1.0";

  /**
   * Marshals the value into the Any's own output stream, then reloads those bytes into the Any
   * with type(), so the Any carries both the data and its TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, VBPMethodProperties that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VBPMethodProperties extract (org.omg.CORBA.Any a)
  {
    // An Any is decoded only when its TypeCode is equivalent to type(); any other Any throws
    // BAD_OPERATION.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      int __length = 2;
      org.omg.CORBA.StructMember []__members = new org.omg.CORBA.StructMember [__length];
      // This local shadows the static cache, so the finished TypeCode is stored below through the
      // class-qualified name.
      org.omg.CORBA.TypeCode __typeCode = null;
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      __typeCode = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      __members[0] = new org.omg.CORBA.StructMember (
        "m_LocaleID",
        __typeCode,
        null);
      __typeCode = com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.type ();
      __members[1] = new org.omg.CORBA.StructMember (
        "m_PropFile",
        __typeCode,
        null);
      VBPMethodPropertiesHelper.__typeCode = orb.create_struct_tc (com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPMethodPropertiesHelper.id (), "VBPMethodProperties", __members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Fields are read in the order write emits them: first the locale id as an IDL long, then the
   * property file through BLOB_tHelper.
   */
  public static VBPMethodProperties read (org.omg.CORBA.portable.InputStream istream)
  {
    VBPMethodProperties value = new VBPMethodProperties ();
    value.m_LocaleID = istream.read_long ();
    value.m_PropFile = com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VBPMethodProperties value)
  {
    ostream.write_long (value.m_LocaleID);
    com.quadetro.aris.businesspublisher.corba.idl.transfer.BLOB_tHelper.write (ostream, value.m_PropFile);
  }

}
