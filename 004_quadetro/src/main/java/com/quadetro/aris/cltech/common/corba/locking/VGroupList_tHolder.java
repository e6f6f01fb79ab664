/*
 * Streamable wrapper for an out or inout VGroup sequence parameter; _read, _write and _type all
 * delegate to VGroupList_tHelper, so the array goes on the wire as a length followed by its
 * elements.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VGroupList_tHolder implements Streamable
{
  public VGroup[] value;
  
  public VGroupList_tHolder(){}
  
  public VGroupList_tHolder(VGroup[] initial){
    value = initial;
  }
  
  public void _read(InputStream in){
    value = VGroupList_tHelper.read(in);
  }
  
  public void _write(OutputStream out){
    VGroupList_tHelper.write(out, value);
  }
  
  public TypeCode _type(){
    return VGroupList_tHelper.type();
  }
}
