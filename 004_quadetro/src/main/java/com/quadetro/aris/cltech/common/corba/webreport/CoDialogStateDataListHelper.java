/*
 * Marshals a dialog state data list to and from CORBA streams and Any values, using an
 * unbounded-sequence TypeCode aliased as CoDialogStateDataList and built on the first call to
 * type(). insert and extract both rely on that TypeCode: insert tags the Any with it, and extract
 * accepts only an Any whose TypeCode is equivalent.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class CoDialogStateDataListHelper
{
  private static TypeCode typeCode_;

  public static void insert(Any any, ADialogStateData datas[])
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, datas);
    any.read_value(out.create_input_stream(), type());
  }

  public static ADialogStateData[] extract(Any any)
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
      typeCode_ = orb.create_alias_tc(id(), "CoDialogStateDataList", orb.create_sequence_tc(0, ADialogStateDataHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webreport/CoDialogStateDataList:1.0";
  }

  public static ADialogStateData[] read(org.omg.CORBA.portable.InputStream in)
  {
    int length = in.read_ulong();
    ADialogStateData datas[] = new ADialogStateData[length];
    for(int j = 0; j < datas.length; j++)
      datas[j] = ADialogStateDataHelper.read(in);

    return datas;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, ADialogStateData datas[])
  {
    // The count is written first and then each element in index order, matching read, which sizes
    // its array from that count; an empty array writes only a count of 0.
    int length = datas.length;
    out.write_ulong(length);
    for(int j = 0; j < length; j++)
      ADialogStateDataHelper.write(out, datas[j]);
  }
}
