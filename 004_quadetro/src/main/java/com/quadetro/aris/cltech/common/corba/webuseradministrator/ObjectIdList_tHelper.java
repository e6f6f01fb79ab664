/*
 * Marshals a sequence of VNodeId values under its own repository id. The wire form is an
 * unsigned-long count followed by each element, written by VNodeIdHelper. insert and extract move
 * such arrays through a CORBA Any, and type builds an alias TypeCode over a sequence and caches
 * it.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ObjectIdList_tHelper
{
  private static String  _id = "IDL:webuseradministrator/ObjectIdList_t:1.0";

  public static void insert (Any a, VNodeId[] that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VNodeId[] extract (Any a)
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
      // A bound of 0 passed to create_sequence_tc marks the sequence as unbounded, and the alias
      // gives it the ObjectIdList_t identity.
      __typeCode = orb.create_alias_tc (ObjectIdList_tHelper.id (), "ObjectIdList_t", orb.create_sequence_tc (0, VNodeIdHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VNodeId[] read (InputStream istream)
  {
    VNodeId[] value = null;
    // The count is read first and sizes the array. For example, a stream holding 2 followed by two
    // encoded ids yields a two-element array.
    int _len0 = istream.read_ulong ();
    value = new VNodeId[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = VNodeIdHelper.read (istream);
    return value;
  }

  public static void write (OutputStream ostream, VNodeId[] value)
  {
    // The count must come before the elements, in the same order read expects.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      VNodeIdHelper.write (ostream, value[_i0]);
  }

}
