/*
 * Marshals a sequence of VUserGroup values under its own repository id, as an unsigned-long count
 * followed by each element written by VUserGroupHelper. insert and extract move such arrays
 * through a CORBA Any, and type lazily builds an alias TypeCode over the sequence.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class UserGroupList_tHelper
{
  private static String  _id = "IDL:webuseradministrator/UserGroupList_t:1.0";

  public static void insert (Any a, VUserGroup[] that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VUserGroup[] extract (Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      // A bound of 0 gives an unbounded sequence, aliased under the UserGroupList_t id.
      __typeCode = orb.create_alias_tc (UserGroupList_tHelper.id (), "UserGroupList_t", orb.create_sequence_tc (0, VUserGroupHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VUserGroup[] read (InputStream istream)
  {
    VUserGroup[] value = null;
    // The decoded count sizes the array before any element is read, so a stream holding 3 yields
    // three groups read in order.
    int _len0 = istream.read_ulong ();
    value = new VUserGroup[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = VUserGroupHelper.read (istream);
    return value;
  }

  public static void write (OutputStream ostream, VUserGroup[] value)
  {
    // The count must be written before the elements so that read can size its array.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      VUserGroupHelper.write (ostream, value[_i0]);
  }

}
