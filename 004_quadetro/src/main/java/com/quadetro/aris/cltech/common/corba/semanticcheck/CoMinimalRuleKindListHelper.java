/*
 * Marshals a CoMinimalRuleKind array as the IDL sequence alias CoMinimalRuleKindList, sent as an
 * unsigned count followed by each struct through CoMinimalRuleKindHelper. read mirrors write
 * element by element. insert and extract carry the array through a CORBA Any, checked against the
 * TypeCode that type builds once and caches.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoMinimalRuleKindListHelper
{
  private static String  _id = "IDL:semanticcheck/CoMinimalRuleKindList:1.0";

  public static void insert (Any a, CoMinimalRuleKind[] that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static CoMinimalRuleKind[] extract (Any a)
  {
    // A mismatched TypeCode throws BAD_OPERATION instead of reading.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = ORB.init ().create_alias_tc (CoMinimalRuleKindListHelper.id (), "CoMinimalRuleKindList", ORB.init ().create_sequence_tc (0,
          CoMinimalRuleKindHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CoMinimalRuleKind[] read (InputStream istream)
  {
    CoMinimalRuleKind value[] = null;
    // The count is read as an int, so above Integer.MAX_VALUE it turns negative and the allocation
    // throws NegativeArraySizeException. A count of 0 gives an empty array.
    int _len0 = istream.read_ulong ();
    value = new CoMinimalRuleKind[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1){
      value[_o1] = CoMinimalRuleKindHelper.read (istream);      
    }
    return value;
  }

  public static void write (OutputStream ostream, CoMinimalRuleKind[] value)
  {
    // value must be non-null, and an empty array writes only the count 0.
    ostream.write_ulong (value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      CoMinimalRuleKindHelper.write (ostream, value[_i0]);
  }

}
