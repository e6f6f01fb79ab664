/*
 * Marshals VActionObjectIdList, an IDL sequence of VActionObjectId, as a Java array. write puts a
 * ulong element count on the stream and then each id through VActionObjectIdHelper, and read takes
 * them off in that order. insert and extract move this encoding into and out of a CORBA Any,
 * tagged with an alias type code that is built once and reused.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VActionObjectIdListHelper
{
  private static String  _id = "IDL:webdesigner/VActionObjectIdList:1.0";

  public static void insert (Any a, VActionObjectId[] that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VActionObjectId[] extract (Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    // The Any must carry a type code equivalent to this alias; any other content makes extraction
    // fail with this exception.
    throw new BAD_OPERATION ();
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      // A bound of 0 makes the sequence unbounded, so no length limit is declared in the type
      // code.
      __typeCode = orb.create_alias_tc (id (), "VActionObjectIdList", orb.create_sequence_tc (0, VActionObjectIdHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VActionObjectId[] read (InputStream istream)
  {
    int _len0 = istream.read_ulong ();
    VActionObjectId value[] = new VActionObjectId[_len0];
    for (int i = 0; i < _len0; i++)
    {
      value[i] = VActionObjectIdHelper.read (istream);
    }
    return value;
  }

  /**
   * value must not be null, since its length is taken before any element is written.
   */
  public static void write (OutputStream ostream, VActionObjectId[] value)
  {
    int _len0 = value.length;
    ostream.write_ulong (_len0);
    for (int i = 0; i < _len0; i++)
    {
      VActionObjectIdHelper.write (ostream, value[i]);
    }
  }

}
