/*
 * Marshals CoScriptInfoListS, an unbounded sequence of CoScriptInfoS, as a count followed by each
 * element through CoScriptInfoSHelper. Its TypeCode is an alias around that sequence, built once
 * and cached. insert and extract move the array through an Any under that TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoScriptInfoListSHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS[] extract (org.omg.CORBA.Any any)
  {
    if (any.type ().equivalent (type ()))
      return read (any.create_input_stream ());
    else
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Bound 0 makes the sequence unbounded, and the alias ties it to this list type's repository
      // id and name.
      typeCode_ = orb.create_alias_tc (com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoListSHelper.id (), "CoScriptInfoListS", orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoSHelper.type ()));
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:webreportbase/CoScriptInfoListS:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS value[] = null;
    // The count comes first as an unsigned long; an empty list is a count of 0 and reads back as a
    // zero-length array, not null.
    int length = istream.read_ulong ();
    value = new com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoSHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS[] value)
  {
    // value must be non-null, because its length is written first; for example, 3 is written,
    // followed by three marshalled CoScriptInfoS.
    ostream.write_ulong (value.length);
    for (int i = 0;i < value.length; ++i)
      com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoSHelper.write (ostream, value[i]);
  }

}
