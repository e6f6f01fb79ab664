/*
 * Marshals ObjDefSearchInfoList, an unbounded IDL sequence of VObjDefSearchInfo, as a Java array.
 * write sends the element count as a ulong and then each element through VObjDefSearchInfoHelper,
 * and read consumes them in the same order. insert and extract carry this encoding inside a CORBA
 * Any, tagged with an alias type code that type builds on first use and then caches.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ObjDefSearchInfoListHelper
{
  private static String  _id = "IDL:webdesigner/ObjDefSearchInfoList:1.0";

  public static void insert (Any a, VObjDefSearchInfo[] that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VObjDefSearchInfo[] extract (Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    // Reached when the Any holds a value whose type code is not equivalent to this alias, so
    // callers must check the type or catch this before extracting.
    throw new BAD_OPERATION ();
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      __typeCode = orb.create_alias_tc (id (), "ObjDefSearchInfoList", orb.create_sequence_tc (0, VObjDefSearchInfoHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VObjDefSearchInfo[] read (InputStream istream)
  {
    int _len0 = istream.read_ulong ();
    VObjDefSearchInfo value[] = new VObjDefSearchInfo[_len0];
    for (int i = 0; i < _len0; i++)
    {
      value[i] = VObjDefSearchInfoHelper.read (istream);
    }
    return value;
  }

  public static void write (OutputStream ostream, VObjDefSearchInfo[] value)
  {
    // value must not be null, because its length is taken before anything is written.
    int _len0 = value.length;
    ostream.write_ulong (_len0);
    for (int i = 0; i < _len0; i++)
    {
      VObjDefSearchInfoHelper.write (ostream, value[i]);
    }
  }

}
