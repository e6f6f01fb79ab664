/*
 * Carries a TransformationValues reference for CORBA out and inout arguments. _read, _write and
 * _type delegate to TransformationValuesHelper, so the reference travels as an object reference
 * with the interface TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class TransformationValuesHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set. Null is a legal value here, since the helper reads and writes nil references.
   */
  public com.quadetro.aris.cltech.common.corba.solar.TransformationValues value = null;

  public TransformationValuesHolder ()
  {
  }

  public TransformationValuesHolder (com.quadetro.aris.cltech.common.corba.solar.TransformationValues initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.solar.TransformationValuesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.solar.TransformationValuesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.solar.TransformationValuesHelper.type ();
  }

}
