/*
 * Holds a whole VMTTransformationInfo array for use as an out or inout CORBA argument. _read
 * replaces the array with one decoded by VMTTransformationInfoList_tHelper, and _write and _type
 * delegate to the same helper, so the list is encoded as a length-prefixed sequence.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public final class VMTTransformationInfoList_tHolder implements org.omg.CORBA.portable.Streamable
{
  public VMTTransformationInfo value[] = null;

  public VMTTransformationInfoList_tHolder ()
  {
  } // ctor

  public VMTTransformationInfoList_tHolder (VMTTransformationInfo[] initialValue)
  {
    value = initialValue;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VMTTransformationInfoList_tHelper.read (i);
  } // read

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VMTTransformationInfoList_tHelper.write (o, value);
  } // write

  public org.omg.CORBA.TypeCode _type()
  {
      return VMTTransformationInfoList_tHelper.type ();
  } // _type

} // class VMTTransformationInfoList_tHolder
