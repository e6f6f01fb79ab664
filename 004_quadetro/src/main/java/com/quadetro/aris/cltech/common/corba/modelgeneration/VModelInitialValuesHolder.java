/*
 * Wraps one VModelInitialValues in a CORBA Streamable so it can serve as an out or inout
 * parameter; _read, _write and _type all delegate to VModelInitialValuesHelper.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

final public class VModelInitialValuesHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until it is set or filled by _read.
   */
  public VModelInitialValues value = null;

  public VModelInitialValuesHolder ()
  {
  }

  public VModelInitialValuesHolder (VModelInitialValues initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VModelInitialValuesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VModelInitialValuesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VModelInitialValuesHelper.type ();
  }

}
