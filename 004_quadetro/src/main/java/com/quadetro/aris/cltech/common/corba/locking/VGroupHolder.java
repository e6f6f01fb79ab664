/*
 * Streamable wrapper that lets a VGroup travel as an out or inout parameter; stream and TypeCode
 * calls all go through VGroupHelper, and _read replaces value with a newly read struct.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VGroupHolder implements Streamable
{
  public VGroup value;
  
  public VGroupHolder(){}
  
  public VGroupHolder(VGroup initial){
    value = initial;
  }
  
  public void _read(InputStream in){
    value = VGroupHelper.read(in);
  }
  
  public void _write(OutputStream out){
    VGroupHelper.write(out, value);
  }
  
  public TypeCode _type(){
    return VGroupHelper.type();
  }
}
