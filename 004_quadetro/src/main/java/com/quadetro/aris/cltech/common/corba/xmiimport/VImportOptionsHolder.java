/*
 * Streamable holder for a VImportOptions struct in out or inout parameters; _read and _write
 * marshal through VImportOptionsHelper, and _type reports its struct TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VImportOptionsHolder implements Streamable
{
  /**
   * Null until set by a constructor or by _read.
   */
  public VImportOptions value = null;

  public VImportOptionsHolder ()
  {
  }

  public VImportOptionsHolder (VImportOptions initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = VImportOptionsHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    VImportOptionsHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VImportOptionsHelper.type ();
  }

}
