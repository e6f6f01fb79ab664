/*
 * Streamable holder that carries one CORBA TCETestObject as an out or inout parameter, with _read,
 * _write and _type all delegating to TCETestObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class TCETestObjectHolder implements Streamable
{
  public TCETestObject value = null;
  
  public TCETestObjectHolder()
  {
  }
  
  public TCETestObjectHolder(TCETestObject initialValue)
  {
    this.value = initialValue;
  }
  
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces value with a newly read object instead of filling the existing one.
    value = TCETestObjectHelper.read(istream);
  }
  
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    TCETestObjectHelper.write(ostream, this.value);
  }
  
  public TypeCode _type()
  {
    return TCETestObjectHelper.type();
  }
}
