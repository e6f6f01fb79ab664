/*
 * Marshals LayoutInfoList_t, an array of VBPLayoutInfo, to and from CORBA streams and Any values.
 * read and write define the wire form, and insert and extract both go through them. type supplies
 * the alias TypeCode that tags Any contents and checks them.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LayoutInfoList_tHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(Any a, VBPLayoutInfo[] that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VBPLayoutInfo[] extract(Any a)
  {
    // An Any holding any other type is refused with BAD_OPERATION before anything is read.
    if (!a.type().equivalent(type())) throw new BAD_OPERATION();
    return read(a.create_input_stream());
  }

  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      // Built on the first call and cached in typeCode_; a bound of 0 makes the sequence
      // unbounded.
      typeCode_ = orb.create_alias_tc(id(), "LayoutInfoList_t", orb.create_sequence_tc(0, VBPLayoutInfoHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:businesspublisher/LayoutInfoList_t:1.0";
  }

  public static VBPLayoutInfo[] read(InputStream in)
  {
    // The element count comes first as an unsigned long, then each element in order.
    int $result_len = in.read_ulong();
    VBPLayoutInfo[] $result = new VBPLayoutInfo[$result_len];
    for (int i = 0; i < $result.length; ++i) {
      $result[i] = VBPLayoutInfoHelper.read(in);
    }
    return $result;
  }

  public static void write(OutputStream out, VBPLayoutInfo[] $result)
  {
    out.write_ulong($result.length);
    for (int i = 0; i < $result.length; ++i)
      VBPLayoutInfoHelper.write(out, $result[i]);
  }
}
