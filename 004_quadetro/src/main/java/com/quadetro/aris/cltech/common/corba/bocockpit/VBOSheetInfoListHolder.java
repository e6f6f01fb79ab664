/*
 * Streamable wrapper that carries a VBOSheetInfo array for out and inout parameters and hands
 * stream and type work to VBOSheetInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOSheetInfoListHolder implements Streamable
{
  /**
   * Null until assigned; _read always replaces it with a freshly read array, which may have length
   * 0.
   */
  public VBOSheetInfo value[] = null;

  public VBOSheetInfoListHolder ()
  {
  }

  public VBOSheetInfoListHolder (VBOSheetInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = VBOSheetInfoListHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    VBOSheetInfoListHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VBOSheetInfoListHelper.type ();
  }

}
