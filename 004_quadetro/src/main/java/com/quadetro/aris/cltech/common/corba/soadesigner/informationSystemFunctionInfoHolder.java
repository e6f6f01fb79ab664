/*
 * Wraps one informationSystemFunctionInfo so it can be passed as a CORBA out or inout parameter.
 * _read, _write and _type each hand off to informationSystemFunctionInfoHelper, so the holder
 * keeps no format of its own.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public final class informationSystemFunctionInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by the constructor or by _read.
   */
  public com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo value = null;

  public informationSystemFunctionInfoHolder ()
  {
  }

  public informationSystemFunctionInfoHolder (com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = informationSystemFunctionInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    informationSystemFunctionInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return informationSystemFunctionInfoHelper.type ();
  }

}
