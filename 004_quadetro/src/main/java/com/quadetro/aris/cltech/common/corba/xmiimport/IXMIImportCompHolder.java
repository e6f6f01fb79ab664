/*
 * Streamable holder for an IXMIImportComp reference, used for out or inout parameters; reading and
 * writing delegate to IXMIImportCompHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IXMIImportCompHolder implements Streamable
{
  /**
   * Null until set by a constructor or by _read.
   */
  public IXMIImportComp value = null;

  public IXMIImportCompHolder ()
  {
  }

  public IXMIImportCompHolder (IXMIImportComp initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = IXMIImportCompHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    IXMIImportCompHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return IXMIImportCompHelper.type ();
  }

}
