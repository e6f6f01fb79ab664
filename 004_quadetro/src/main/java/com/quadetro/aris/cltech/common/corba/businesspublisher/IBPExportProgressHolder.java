/*
 * Holds an IBPExportProgress reference so it can be passed as a CORBA out or inout parameter.
 * Reading, writing and the TypeCode are all delegated to IBPExportProgressHelper.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class IBPExportProgressHolder implements Streamable
{
  public IBPExportProgress value;

  public IBPExportProgressHolder ()
  {
  }
  public IBPExportProgressHolder (IBPExportProgress initial)
  {
    value = initial;
  }

  /**
   * Replaces value with the reference read from the stream, which may be null.
   */
  public void _read (InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgressHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgressHelper.write (o,value);
  }

  public TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgressHelper.type ();
  }

}
