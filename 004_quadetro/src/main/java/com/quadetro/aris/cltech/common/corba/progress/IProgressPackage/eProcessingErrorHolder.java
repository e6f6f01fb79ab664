/*
 * A Streamable holder that lets an eProcessingError travel as an out or inout value. _read, _write
 * and _type all delegate to eProcessingErrorHelper, and value starts as null.
 */
package com.quadetro.aris.cltech.common.corba.progress.IProgressPackage;

public final class eProcessingErrorHolder implements org.omg.CORBA.portable.Streamable
{
  public eProcessingError value = null;

  public eProcessingErrorHolder ()
  {
  }

  public eProcessingErrorHolder (eProcessingError initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = eProcessingErrorHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    eProcessingErrorHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return eProcessingErrorHelper.type ();
  }

}
