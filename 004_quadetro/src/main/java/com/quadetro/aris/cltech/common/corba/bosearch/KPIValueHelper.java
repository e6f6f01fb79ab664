/*
 * Marshals KPIValue, an IDL alias for wstring, so its Java form is a plain String sent with
 * write_wstring and read with read_wstring. insert and extract wrap that pair in an Any carrying
 * the alias typecode, which type builds once from the singleton ORB and caches.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class KPIValueHelper
{

  private static TypeCode typeCode_;

  public static void insert(Any a, String that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static String extract(Any a)
  {
    // equivalent ignores aliases, so an Any typed as a bare wstring also passes this check.
    if (a.type().equivalent(type()))
      return read(a.create_input_stream());
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "KPIValue", orb.get_primitive_tc(TCKind.tk_wstring));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:bosearch/KPIValue:1.0";
  }

  public static String read(InputStream istream)
  {
    return istream.read_wstring();
  }

  public static void write(OutputStream ostream, String value)
  {
    ostream.write_wstring(value);
  }

}
