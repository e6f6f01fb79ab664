package com.quadetro.aris.cltech.common.corba.mtcommon;

/**
 * Marshals VMTTransformationID as a wstring followed by a GUID. read, write and type() must keep
 * that order.
 */
public final class VMTTransformationIDHelper
{

 // Insert VMTTransformationID into an any
 public static void insert (org.omg.CORBA.Any any, VMTTransformationID s)
 {
  org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
  write (out, s);
  any.read_value (out.create_input_stream (), type ());
 }


 // Extract VMTTransformationID from an any
 public static VMTTransformationID extract (org.omg.CORBA.Any any)
 {
  // The type is checked first, so an any of another type fails with BAD_OPERATION rather than
  // being decoded as this struct.
  if (!any.type ().equivalent (type ()))
   throw new org.omg.CORBA.BAD_OPERATION ();
  return read (any.create_input_stream ());
 }


 // cached type code
 private static org.omg.CORBA.TypeCode typeCode_;


 // Return the VMTTransformationID TypeCode.
 public static org.omg.CORBA.TypeCode type ()
 {
  // The TypeCode is built on first use and kept in typeCode_ for later calls.
  if (typeCode_ == null)
  {
   org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
   org.omg.CORBA.StructMember _members[] = null;
   org.omg.CORBA.TypeCode _tcOf_members0 = null;

   //  Start building the struct type
   _members = new org.omg.CORBA.StructMember [2];

   //  Build struct member m_sDbCategoryName
   _members[0] = new org.omg.CORBA.StructMember ();
   _members[0].name = "m_sDbCategoryName";
   // tk_wstring matches read_wstring and write_wstring. A plain string TypeCode would not describe
   // these bytes.
   _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
   _members[0].type = _tcOf_members0;

   //  Build struct member m_TransformationGuid
   _members[1] = new org.omg.CORBA.StructMember ();
   _members[1].name = "m_TransformationGuid";
   _members[1].type = VGUIDHelper.type ();

   typeCode_ = orb.create_struct_tc (VMTTransformationIDHelper.id (),"VMTTransformationID",_members);
  }
  return typeCode_;
 }


 // Return the VMTTransformationID IDL ID.
 public static String id ()
 {
  return "IDL:mtcommon/VMTTransformationID:1.0";
 }


 // Read VMTTransformationID from a marshalled stream.
 public static VMTTransformationID read (org.omg.CORBA.portable.InputStream istream)
 {
  // The string is read before the GUID, matching the order write() emits them.
  VMTTransformationID value = new VMTTransformationID ();
  // read value m_sDbCategoryName from the stream.
  value.m_sDbCategoryName = istream.read_wstring ();
  // read value m_TransformationGuid from the stream.
  value.m_TransformationGuid = VGUIDHelper.read (istream);
  return value;
 }


 // Write VMTTransformationID to a marshalled stream.
 public static void write (org.omg.CORBA.portable.OutputStream ostream, VMTTransformationID value)
 {
  // Write m_sDbCategoryName to the stream.
  ostream.write_wstring (value.m_sDbCategoryName);
  // Write m_TransformationGuid to the stream.
  VGUIDHelper.write (ostream,value.m_TransformationGuid);
 }


}
