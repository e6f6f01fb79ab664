package com.quadetro.aris.cltech.common.corba.mtcommon;

/**
 * Marshals VMTProfileInfo. read, write and type() must list the fields in the same order, or every
 * field after a mismatch is decoded from the wrong bytes.
 */
public final class VMTProfileInfoHelper
{

 // Insert VMTProfileInfo into an any
 public static void insert (org.omg.CORBA.Any any, VMTProfileInfo s)
 {
  org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
  write (out, s);
  // Going through a stream leaves the any holding the marshalled form, tagged with this struct's
  // TypeCode.
  any.read_value (out.create_input_stream (), type ());
 }


 // Extract VMTProfileInfo from an any
 public static VMTProfileInfo extract (org.omg.CORBA.Any any)
 {
  // The type is checked first, so an any of another type fails with BAD_OPERATION instead of
  // having its bytes decoded as this struct.
  if (!any.type ().equivalent (type ()))
   throw new org.omg.CORBA.BAD_OPERATION ();
  return read (any.create_input_stream ());
 }


 // cached type code
 private static org.omg.CORBA.TypeCode typeCode_;


 // Return the VMTProfileInfo TypeCode.
 public static org.omg.CORBA.TypeCode type ()
 {
  // The TypeCode is built on first use and kept in typeCode_ for later calls.
  if (typeCode_ == null)
  {
   org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
   org.omg.CORBA.StructMember _members[] = null;
   org.omg.CORBA.TypeCode _tcOf_members0 = null;

   //  Start building the struct type
   _members = new org.omg.CORBA.StructMember[4];

   //  Build struct member m_NameAndDescription
   _members[0] = new org.omg.CORBA.StructMember ();
   _members[0].name = "m_NameAndDescription";
   _members[0].type = VMTLocalizedDataList_tHelper.type();

   //  Build struct member m_Guid
   _members[1] = new org.omg.CORBA.StructMember ();
   _members[1].name = "m_Guid";
   _members[1].type = VGUIDHelper.type();

   //  Build struct member m_ProfileModelGuid
   _members[2] = new org.omg.CORBA.StructMember ();
   _members[2].name = "m_ProfileModelGuid";
   _members[2].type = VGUIDHelper.type();

   //  Build struct member m_bIsDefault
   _members[3] = new org.omg.CORBA.StructMember ();
   _members[3].name = "m_bIsDefault";
   // The boolean TypeCode matches read_boolean and write_boolean, and this member is last, as on
   // the wire.
   _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
   _members[3].type = _tcOf_members0;
   typeCode_ = orb.create_struct_tc (VMTProfileInfoHelper.id (),"VMTProfileInfo",_members);
  }
  return typeCode_;
 }


 // Return the VMTProfileInfo IDL ID.
 public static String id ()
 {
  return "IDL:mtcommon/VMTProfileInfo:1.0";
 }


 // Read VMTProfileInfo from a marshalled stream.
 public static VMTProfileInfo read (org.omg.CORBA.portable.InputStream istream)
 {
  // Fields are read in exactly the order write() emits them: list, GUID, GUID, boolean.
  VMTProfileInfo value = new VMTProfileInfo ();
  // read value m_NameAndDescription from the stream.
  value.m_NameAndDescription = VMTLocalizedDataList_tHelper.read (istream);
  // read value m_Guid from the stream.
  value.m_Guid = VGUIDHelper.read (istream);
  // read value m_ProfileModelGuid from the stream.
  value.m_ProfileModelGuid = VGUIDHelper.read (istream);
  // read value m_bIsDefault from the stream.
  value.m_bIsDefault = istream.read_boolean ();
  return value;
 }


 // Write VMTProfileInfo to a marshalled stream.
 public static void write (org.omg.CORBA.portable.OutputStream ostream, VMTProfileInfo value)
 {
  // Write m_NameAndDescription to the stream.
  VMTLocalizedDataList_tHelper.write (ostream,value.m_NameAndDescription);
  // Write m_Guid to the stream.
  VGUIDHelper.write (ostream,value.m_Guid);
  // Write m_ProfileModelGuid to the stream.
  VGUIDHelper.write (ostream,value.m_ProfileModelGuid);
  // Write m_bIsDefault to the stream.
  ostream.write_boolean (value.m_bIsDefault);
 }


}
