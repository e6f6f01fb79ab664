/*
 * Streamable wrapper that carries one VExpressImportOptions through CORBA parameters, handing all
 * marshalling and the TypeCode to VExpressImportOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * VExpressImportOptions Holder
 * 
 *         <pre>
* struct  VExpressImportOptions
* {                                 
* 	 VImportOptions	m_ImportOptions;    ///<! import options                   
* 	 boolean             m_bStoreContentInMainModelGroup;  
* };
* </pre>
 */
public final class VExpressImportOptionsHolder implements Streamable 
{
  /**
   * Replaced by _read from the stream; it is null until it is assigned or read.
   */
  public VExpressImportOptions value;

  public VExpressImportOptionsHolder()
  {
  }
  
  public VExpressImportOptionsHolder(VExpressImportOptions initialValue)
  {
    value = initialValue;
  }

  public void _read(InputStream i)
  {
    value = VExpressImportOptionsHelper.read(i);
  }

  public void _write(OutputStream o)
  {
    // value must be non-null here, because the helper reads its fields directly.
    VExpressImportOptionsHelper.write(o, value);
  }

  public TypeCode _type()
  {
    return VExpressImportOptionsHelper.type();
  }

}
