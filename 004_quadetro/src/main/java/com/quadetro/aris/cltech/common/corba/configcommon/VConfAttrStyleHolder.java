/*
 * Streamable wrapper that carries one VConfAttrStyle as an in/out parameter. It reads, writes and
 * reports its type through VConfAttrStyleHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

// IDL:configcommon/VConfAttrStyle:1.0
final public class VConfAttrStyleHolder implements Streamable {

  public VConfAttrStyle value;

  public VConfAttrStyleHolder(){
  }

  public VConfAttrStyleHolder(VConfAttrStyle value){
    this.value=value;
  }

  /**
   * Replaces value with a new struct decoded from the stream. Any object held before is dropped.
   */
  public void _read(InputStream is){
    value=VConfAttrStyleHelper.read(is);
  }

  public void _write(OutputStream os){
    VConfAttrStyleHelper.write(os,value);
  }

  public TypeCode _type(){
    return VConfAttrStyleHelper.type();
  }

}
