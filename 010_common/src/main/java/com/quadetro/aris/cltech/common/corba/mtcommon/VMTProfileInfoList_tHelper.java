package com.quadetro.aris.cltech.common.corba.mtcommon;

/**
 * Marshals VMTProfileInfoList_t, an alias for an unbounded sequence of VMTProfileInfo.
 */
public final class VMTProfileInfoList_tHelper
{

 // Insert VMTProfileInfoList_t into an any
 public static void insert (org.omg.CORBA.Any any, VMTProfileInfo[] s)
 {
  org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
  write (out,s);
  any.read_value (out.create_input_stream (), type ());
 }


 // Extract VMTProfileInfoList_t from an any
 public static VMTProfileInfo[] extract (org.omg.CORBA.Any any)
 {
  if (!any.type ().equivalent (type ()))
   throw new org.omg.CORBA.BAD_OPERATION ();
  return read (any.create_input_stream ());
 }


 // cached type code
 private static org.omg.CORBA.TypeCode typeCode_;


 // Return the VMTProfileInfoList_t TypeCode.
 public static org.omg.CORBA.TypeCode type ()
 {
  if (typeCode_ == null)
  {
   org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
   org.omg.CORBA.TypeCode _tcOf_seq = null;
   // Bound 0 gives the sequence no maximum length.
   _tcOf_seq = orb.create_sequence_tc (0, VMTProfileInfoHelper.type ());

   // The alias wraps the sequence, so the list has its own repository ID distinct from the bare
   // sequence.
   typeCode_ = orb.create_alias_tc (VMTProfileInfoList_tHelper.id (),"VMTProfileInfoList_t",_tcOf_seq);
  }
  return typeCode_;
 }


 // Return the VMTProfileInfoList_t IDL ID.
 public static String id ()
 {
  return "IDL:mtcommon/VMTProfileInfoList_t:1.0";
 }


 // Read VMTProfileInfoList_t from a marshalled stream.
 public static VMTProfileInfo[] read (org.omg.CORBA.portable.InputStream istream)
 {
  VMTProfileInfo[] value = null;
  // read value from the CORBA stream
  int len0 = istream.read_ulong ();
  // The array is sized from the ulong count just read. A count of 0 gives an empty array, never
  // null.
  value = new VMTProfileInfo[len0];
  for (int i0 = 0; i0 < value.length; i0++)
  {
   value[i0] = VMTProfileInfoHelper.read (istream);
  }
  return value;
 }


 // Write VMTProfileInfoList_t to a marshalled stream.
 public static void write (org.omg.CORBA.portable.OutputStream ostream, VMTProfileInfo[] value)
 {
  // value must not be null, or value.length throws NullPointerException. Send an empty array for
  // an empty list. The count goes first so read() can size its array.
  int i0 = value.length;
  ostream.write_ulong (i0);
  for (int i1 = 0; i1 < i0; i1++)
  {
   VMTProfileInfoHelper.write (ostream,value[i1]);
  }
 }


}
