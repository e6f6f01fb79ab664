/*
 * Carries a dialog data array as a CORBA out or inout parameter; reading replaces the whole array
 * with a freshly read one, and writing and the TypeCode go through the list helper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogData;

import org.omg.CORBA.portable.Streamable;

public final class CoDialogDataListHolder
    implements Streamable
{

  public ADialogData value[];

  public CoDialogDataListHolder()
  {
  }

  public CoDialogDataListHolder(ADialogData datas[])
  {
      value = datas;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
      value = CoDialogDataListHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
      CoDialogDataListHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
      return CoDialogDataListHelper.type();
  }
}
