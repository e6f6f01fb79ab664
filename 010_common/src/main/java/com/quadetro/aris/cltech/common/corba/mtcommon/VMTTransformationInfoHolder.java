/*
 * Carries one VMTTransformationInfo in a public value field for use as an out or inout CORBA
 * argument. _read replaces value with a freshly decoded record, while _write and _type delegate to
 * VMTTransformationInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public final class VMTTransformationInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public VMTTransformationInfo value = null;

  public VMTTransformationInfoHolder ()
  {
  } // ctor

  public VMTTransformationInfoHolder (VMTTransformationInfo initialValue)
  {
    value = initialValue;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VMTTransformationInfoHelper.read (i);
  } // read

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VMTTransformationInfoHelper.write (o, value);
  } // write

  public org.omg.CORBA.TypeCode _type()
  {
      return VMTTransformationInfoHelper.type ();
  } // _type

} // class VMTTransformationInfoHolder
