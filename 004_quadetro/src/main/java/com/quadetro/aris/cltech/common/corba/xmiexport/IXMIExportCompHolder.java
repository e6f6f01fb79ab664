/*
 * Carries an IXMIExportComp reference for use as a CORBA out or inout parameter. The value field
 * is public and set by the caller, the constructor or _read. Streaming and the TypeCode are all
 * delegated to IXMIExportCompHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IXMIExportCompHolder
    implements Streamable
{
  //--------------------------------------------------------------------------
  // Instance Data
  //--------------------------------------------------------------------------

  public IXMIExportComp value;
  
  //--------------------------------------------------------------------------
  // Constructors
  //--------------------------------------------------------------------------

  public IXMIExportCompHolder()
  {
  }

  public IXMIExportCompHolder(IXMIExportComp value)
  {
    // Stores the reference as given; null is allowed.
    this.value = value;
  }
  
  //--------------------------------------------------------------------------
  // Streamable
  //--------------------------------------------------------------------------

  public void _read(InputStream is)
  {
    // Replaces value with what the helper reads, which is null for a nil reference.
    value = IXMIExportCompHelper.read(is);
  }

  public void _write(OutputStream os)
  {
    IXMIExportCompHelper.write(os, value);
  }

  public TypeCode _type()
  {
    return IXMIExportCompHelper.type();
  }
}
