/*
 * Streamable holder for an array of save-failure structs passed as a CORBA out or inout argument;
 * _read, _write and _type delegate to VSaveFailedInfoListHelper, so the array travels as a
 * length-prefixed sequence.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
* webdesigner/VSaveFailedInfoListHolder.java .
* idl generated
*/
public final class VSaveFailedInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[] value = null;

  public VSaveFailedInfoListHolder ()
  {
  }

  public VSaveFailedInfoListHolder (com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = VSaveFailedInfoListHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    VSaveFailedInfoListHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VSaveFailedInfoListHelper.type ();
  }

}
