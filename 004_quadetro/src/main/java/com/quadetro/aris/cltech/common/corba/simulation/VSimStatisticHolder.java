/*
 * Streamable holder that lets a single VSimStatistic be passed by reference through CORBA;
 * reading, writing and the TypeCode are all delegated to VSimStatisticHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public final class VSimStatisticHolder implements org.omg.CORBA.portable.Streamable{
  public VSimStatistic value;

  public VSimStatisticHolder(){
  }

  public VSimStatisticHolder(VSimStatistic initialValue){
    value=initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i){
    value=VSimStatisticHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o){
    VSimStatisticHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type(){
    return VSimStatisticHelper.type();
  }

}
