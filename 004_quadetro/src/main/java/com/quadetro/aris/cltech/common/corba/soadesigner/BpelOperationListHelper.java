/*
 * Marshals a BpelOperation array as the IDL alias BpelOperationList. On the wire it is a ulong
 * count followed by each element encoded by BpelOperationHelper. insert and extract move an array
 * in and out of an Any the same way the single-struct helper does.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

final public class BpelOperationListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert (org.omg.CORBA.Any any, BpelOperation[] val)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, val);
    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
    any.read_value(in, type());
  }

  public static BpelOperation[] extract (org.omg.CORBA.Any any)
  {
    if (!any.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return (read(any.create_input_stream()));
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Sequence bound 0 means unbounded, and the alias wraps that sequence under this list's
      // repository id.
      typeCode_ =
        orb.create_alias_tc(id(), "BpelOperationList",
                            orb.create_sequence_tc(0, BpelOperationHelper.type()));
    }
    return(typeCode_);
  }

  public static String id ()
  {
    return "IDL:soadesigner/BpelOperationList:1.0";
  }

  public static BpelOperation[] read (org.omg.CORBA.portable.InputStream in)
  {
    // The count prefix sizes the array before the elements are decoded in order; a count of 0
    // yields an empty array.
    int length = in.read_ulong();
    BpelOperation[] val =
      new BpelOperation[length];
    for (int i = 0; i < length; i++)
    {
      val[i] = BpelOperationHelper.read(in);
    }
    return (val);
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, BpelOperation[] val)
  {
    int length = val.length;
    // The length is written first so that read can allocate the array before decoding the
    // elements.
    out.write_ulong(length);
    for (int i = 0; i < length; i++)
    {
      BpelOperationHelper.write(out, val[i]);
    }
  }
}
