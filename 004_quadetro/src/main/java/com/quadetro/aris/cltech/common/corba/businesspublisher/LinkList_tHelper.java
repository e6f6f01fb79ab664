/*
 * Marshals LinkList_t, an IDL sequence of long held as a Java int array, for CORBA streams and Any
 * values. insert and extract go through read and write. type gives the alias TypeCode that tags
 * Any contents and checks them.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LinkList_tHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(Any a, int[] that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static int[] extract(Any a)
  {
    if (!a.type().equivalent(type())) throw new BAD_OPERATION();
    return read(a.create_input_stream());
  }

  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      // Created once and cached. The element TypeCode is the primitive IDL long, which is 32 bits
      // and matches Java int.
      typeCode_ = orb.create_alias_tc(id(), "LinkList_t", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_long)));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:businesspublisher/LinkList_t:1.0";
  }

  public static int[] read(InputStream in)
  {
    // The length prefix comes first, then the whole block of ints in one bulk read.
    int $result_len = in.read_ulong();
    int[] $result = new int[$result_len];
    in.read_long_array($result, 0, $result.length);
    return $result;
  }

  public static void write(OutputStream out, int[] $result)
  {
    out.write_ulong($result.length);
    out.write_long_array($result, 0, $result.length);
  }
}
