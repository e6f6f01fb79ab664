/*
 * Marshals CoScriptCategoryList, an alias for an unbounded sequence of CoScriptCategory, on CORBA
 * streams and Any values. The wire form is an unsigned-long count followed by each category in
 * CoScriptCategoryHelper's format. The alias TypeCode is built on first use and cached.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoScriptCategoryListHelper
{
  private static TypeCode typeCode_;
  public CoScriptCategoryListHelper()
  {
  }

  public static void insert(Any a, CoScriptCategory[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static CoScriptCategory[] extract(Any _any)
  {
    if (_any.type().equivalent(type()))
      return read(_any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = ORB.init();
      // The alias wraps an unbounded sequence of the struct TypeCode, so extract accepts only an
      // Any whose type is equivalent to this alias.
      typeCode_ = orb.create_alias_tc(id(), "CoScriptCategoryList", orb.create_sequence_tc(0, CoScriptCategoryHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webreportbase/CoScriptCategoryList:1.0";
  }

  public static CoScriptCategory[] read(org.omg.CORBA.portable.InputStream istream)
  {
    CoScriptCategory[] value = null;
    // A count of zero yields an empty array, not null.
    int _len2 = istream.read_ulong();
    value = new CoScriptCategory[_len2];
    for (int i1 = 0;i1 < _len2;i1++)
      value[i1] = CoScriptCategoryHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, CoScriptCategory[] value)
  {
    // value must be non-null, since its length is written first as the element count.
    int _len4 = value.length;
    ostream.write_ulong(_len4);
    for (int i3 = 0;i3 < _len4;i3++)
      CoScriptCategoryHelper.write(ostream, value[i3]);
  }

}
