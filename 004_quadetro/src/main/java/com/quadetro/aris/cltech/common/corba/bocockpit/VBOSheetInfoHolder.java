/*
 * Streamable wrapper that carries one VBOSheetInfo through out and inout parameters, passing
 * _read, _write and _type on to VBOSheetInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOSheetInfoHolder implements Streamable
{
  /**
   * Null until the constructor or _read sets it; _read replaces it with a newly read object.
   */
  public VBOSheetInfo value = null;

  public VBOSheetInfoHolder ()
  {
  }

  public VBOSheetInfoHolder (VBOSheetInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = VBOSheetInfoHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    VBOSheetInfoHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VBOSheetInfoHelper.type ();
  }

}
