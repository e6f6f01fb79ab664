/*
 * Streamable holder carrying one VConfChartDef as an in/out parameter. All stream work and type
 * reporting go through VConfChartDefHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

// IDL:configcommon/VConfChartDef:1.0
final public class VConfChartDefHolder implements Streamable {

  public VConfChartDef value;

  public VConfChartDefHolder(){
  }

  public VConfChartDefHolder(VConfChartDef value){
    this.value=value;
  }

  /**
   * Overwrites value with a newly decoded struct, dropping any previous reference.
   */
  public void _read(InputStream is){
    value=VConfChartDefHelper.read(is);
  }

  public void _write(OutputStream os){
    VConfChartDefHelper.write(os,value);
  }

  public TypeCode _type(){
    return VConfChartDefHelper.type();
  }

}
