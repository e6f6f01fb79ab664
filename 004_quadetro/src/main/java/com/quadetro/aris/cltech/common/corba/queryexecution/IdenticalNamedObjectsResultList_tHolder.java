/*
 * Streamable box for an SIdenticalNamedObjectsResult array, delegating to
 * IdenticalNamedObjectsResultList_tHelper. _read swaps in a freshly allocated array sized by the
 * count on the stream; _write needs a non-null value, since the helper reads its length.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public final class IdenticalNamedObjectsResultList_tHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by a constructor or _read.
   */
  public com.quadetro.aris.cltech.common.corba.queryexecution.SIdenticalNamedObjectsResult[] value = null;

  public IdenticalNamedObjectsResultList_tHolder ()
  {
  }

  public IdenticalNamedObjectsResultList_tHolder (com.quadetro.aris.cltech.common.corba.queryexecution.SIdenticalNamedObjectsResult[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IdenticalNamedObjectsResultList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IdenticalNamedObjectsResultList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IdenticalNamedObjectsResultList_tHelper.type ();
  }

}
