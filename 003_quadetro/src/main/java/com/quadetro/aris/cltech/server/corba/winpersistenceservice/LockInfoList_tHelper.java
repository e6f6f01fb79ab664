/*
 * Marshals a LockInfoList_t, an alias for an unbounded sequence of VLockInfo, to and from CORBA
 * streams and Any values. The read and write methods set the wire layout, which the Any helpers
 * reuse; element encoding is left to VLockInfoHelper.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LockInfoList_tHelper
{
  /**
   * Built lazily on the first type() call and reused afterwards.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, VLockInfo[] value)
  {
    OutputStream out = any.create_output_stream();
    write(out, value);
    // Writing to a scratch stream and reading it back loads the Any with both the encoded value
    // and this TypeCode.
    any.read_value(out.create_input_stream(), type());
  }

  public static VLockInfo[] extract(Any any)
  {
    if (any.type().equivalent(type()))
    {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      // A bound of 0 makes the sequence unbounded; the alias gives it the repository id from id().
      typeCode_ = orb.create_alias_tc(id(), "LockInfoList_t", orb.create_sequence_tc(0, VLockInfoHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:winpersistenceservice/LockInfoList_t:1.0";
  }

  public static VLockInfo[] read(InputStream in)
  {
    // The wire form is a ulong element count followed by that many VLockInfo values, matching
    // write() below.
    int len = in.read_ulong();
    VLockInfo[] seq = new VLockInfo[len];
    for (int i = 0; i < seq.length; ++i)
    {
      seq[i] = VLockInfoHelper.read(in);
    }
    return seq;
  }

  public static void write(OutputStream out, VLockInfo[] value)
  {
    int len = value.length;
    out.write_ulong(len);
    for (int i = 0; i < len; ++i)
    {
      VLockInfoHelper.write(out, value[i] );
    }
  }
}
