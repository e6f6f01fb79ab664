/*
 * Marshals a dialog data list, an unbounded sequence of dialog data records, to and from CORBA
 * streams and Any values. Its TypeCode is an alias named CoDialogDataList over a sequence of the
 * element helper's TypeCode, built on the first call to type() and cached.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogData;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogDataHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class CoDialogDataListHelper
{
  private static TypeCode typeCode_;

  public static void insert(Any any, ADialogData datas[])
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, datas);
    any.read_value(out.create_input_stream(), type());
  }

  public static ADialogData[] extract(Any any)
  {
    if(any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if(typeCode_ == null)
    {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "CoDialogDataList", orb.create_sequence_tc(0, ADialogDataHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webreport/CoDialogDataList:1.0";
  }

  public static ADialogData[] read(org.omg.CORBA.portable.InputStream in)
  {
    // The wire form is an unsigned count followed by that many elements, so a count of 2 reads
    // exactly two records; the array is sized from the count before any element is read.
    int length = in.read_ulong();
    ADialogData datas[] = new ADialogData[length];
    for(int j = 0; j < datas.length; j++)
      datas[j] = ADialogDataHelper.read(in);

    return datas;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, ADialogData datas[])
  {
    int length = datas.length;
    out.write_ulong(length);
    for(int j = 0; j < length; j++)
      ADialogDataHelper.write(out, datas[j]);
  }
}
