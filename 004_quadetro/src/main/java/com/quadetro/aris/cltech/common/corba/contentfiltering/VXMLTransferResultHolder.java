/*
 * Streamable slot for one VXMLTransferResult passed as an out or inout argument; reading, writing
 * and the type code all go to VXMLTransferResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VXMLTransferResultHolder implements Streamable
{
  public VXMLTransferResult value = null;
  
  public VXMLTransferResultHolder() {}
  
  public VXMLTransferResultHolder(VXMLTransferResult initialValue)
  {
    value = initialValue;
  }
  
  public void _read(InputStream i)
  {
    value = VXMLTransferResultHelper.read(i);
  }
  
  /**
   * value is written as it stands, so it must be set before the runtime marshals the holder.
   */
  public void _write(OutputStream o)
  {
    VXMLTransferResultHelper.write(o, value);
  }
  
  public TypeCode _type()
  {
    return VXMLTransferResultHelper.type();
  }
}
