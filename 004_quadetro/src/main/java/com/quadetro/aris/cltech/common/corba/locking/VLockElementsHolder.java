/*
 * Streamable wrapper that lets a VLockElements value act as an out or inout parameter; _read
 * replaces value with a newly read struct, and _write and _type delegate to VLockElementsHelper.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VLockElementsHolder implements Streamable
{
  public VLockElements value;
  
  public VLockElementsHolder(){}
  
  public VLockElementsHolder(VLockElements initial){
    value = initial;
  }
  
  public void _read(InputStream in){
    value = VLockElementsHelper.read(in);
  }
  
  public void _write(OutputStream out){
    VLockElementsHelper.write(out, value);
  }
  
  public TypeCode _type(){
    return VLockElementsHelper.type();
  }
}
