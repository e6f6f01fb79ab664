package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VMethExtDataHolder
  implements Streamable
{
  /**
   * Public slot that _read overwrites and _write marshals.
   */
  public VMethExtData value;
  
  public VMethExtDataHolder()
  {
  }

  public VMethExtDataHolder(VMethExtData s)
  {
    value = s;
  }
  
  public void _read(InputStream is)
  {
    value = VMethExtDataHelper.read(is);
  }

  public void _write(OutputStream os)
  {
    VMethExtDataHelper.write(os,value);
  }

  public TypeCode _type()
  {
    return VMethExtDataHelper.type();
  }
}
