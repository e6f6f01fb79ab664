/*
 * Marshals the UserDefAttrValueList_t IDL alias, a sequence of VUserDefAttrValue, to and from
 * CORBA streams and Any values. read and write set the wire format: a ulong count followed by each
 * element through VUserDefAttrValueHelper. insert and extract go through the same read and write
 * and check against the type code from type().
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class UserDefAttrValueList_tHelper
{
  private static TypeCode typeCode_;

  /**
   * Writes the array to a scratch stream, then loads it into the Any along with this alias type
   * code, so a later extract passes its equivalence check.
   */
  public static void insert(Any a, VUserDefAttrValue[] that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VUserDefAttrValue[] extract(Any a)
  {
    if (a.type().equivalent(type()))
      return read(a.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  /**
   * The alias type code is built only on the first call and kept in typeCode_ for later calls.
   */
  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "UserDefAttrValueList_t", orb
          .create_sequence_tc(0, VUserDefAttrValueHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:sysconfig/UserDefAttrValueList_t:1.0";
  }

  /**
   * The length prefix read first sets the array size; for example, a count of 2 reads two
   * elements.
   */
  public static VUserDefAttrValue[] read(InputStream in)
  {
    VUserDefAttrValue[] that;
    int size6 = in.read_ulong();
    that = new VUserDefAttrValue[size6];
    for (int i6 = 0; i6 < that.length; i6++)
      that[i6] = VUserDefAttrValueHelper.read(in);
    return that;
  }

  /**
   * that must not be null, because its length is written before any element.
   */
  public static void write(OutputStream out, VUserDefAttrValue[] that)
  {
    out.write_ulong(that.length);
    for (int i6 = 0; i6 < that.length; i6++)
      VUserDefAttrValueHelper.write(out, that[i6]);
  }
}
