/*
 * Marshals the LockMode enumeration to and from CORBA streams and Any values. A mode goes on the
 * wire as its integer in a ulong, and its TypeCode is an enum built once and cached.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LockModeHelper
{
  /**
   * Created lazily by the first type() call and reused afterwards.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, LockMode value)
  {
    OutputStream out = any.create_output_stream();
    write(out, value);
    any.read_value(out.create_input_stream(), type());
  }

  public static LockMode extract(Any any)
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
      // The position of each name must equal its mode's integer, since an enum is sent as that
      // index, e.g. index 2 is LM_LOCK_PREVENT_DELETE.
      String[] members = { "LM_NO_LOCK", "LM_LOCK_UPDATE", "LM_LOCK_PREVENT_DELETE", "LM_LOCK_DELETE" };
      typeCode_ = orb.create_enum_tc(id(), "LockMode", members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:winpersistenceservice/LockMode:1.0";
  }

  public static LockMode read(InputStream in)
  {
    // A number outside the table makes from_int throw BAD_PARAM.
    return LockMode.from_int(in.read_ulong());
  }

  public static void write(OutputStream out, LockMode value)
  {
    out.write_ulong(value.value());
  }
}
