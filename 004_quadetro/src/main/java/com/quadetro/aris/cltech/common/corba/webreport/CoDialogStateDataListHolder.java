/*
 * Holds a dialog state data array for CORBA out and inout parameters; _read overwrites value with
 * a newly read array, and _write sends the current value through the list helper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData;

import org.omg.CORBA.portable.Streamable;

public final class CoDialogStateDataListHolder
    implements Streamable
{

  public ADialogStateData value[];

  public CoDialogStateDataListHolder()
  {
  }

  public CoDialogStateDataListHolder(ADialogStateData datas[])
  {
      value = datas;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
      value = CoDialogStateDataListHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
      CoDialogStateDataListHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
      return CoDialogStateDataListHelper.type();
  }
}
