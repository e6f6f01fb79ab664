/*
 * Streamable holder for an int array of statistic ids; marshalling and the TypeCode come from
 * VSimStatisticIDsHelper, so on the wire it is a count followed by the ints.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public final class VSimStatisticIDsHolder implements org.omg.CORBA.portable.Streamable{
  public int[] value;

  public VSimStatisticIDsHolder(){
  }

  public VSimStatisticIDsHolder(int[] initialValue){
    value=initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i){
    value=VSimStatisticIDsHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o){
    VSimStatisticIDsHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type(){
    return VSimStatisticIDsHelper.type();
  }

}
