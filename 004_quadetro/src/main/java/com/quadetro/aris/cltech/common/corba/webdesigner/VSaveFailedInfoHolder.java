/*
 * Streamable holder for one save-failure struct, the form CORBA uses for out and inout arguments;
 * _read, _write and _type all delegate to VSaveFailedInfoHelper, so the wire format and TypeCode
 * are defined there.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
* webdesigner/VSaveFailedInfoHolder.java .
* idl generated
*/
public final class VSaveFailedInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo value = null;

  public VSaveFailedInfoHolder ()
  {
  }

  public VSaveFailedInfoHolder (com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = VSaveFailedInfoHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    VSaveFailedInfoHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VSaveFailedInfoHelper.type ();
  }

}
