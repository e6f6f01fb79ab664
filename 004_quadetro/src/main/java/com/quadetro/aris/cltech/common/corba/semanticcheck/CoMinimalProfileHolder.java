/*
 * Holds one CoMinimalProfile as a CORBA Streamable for out and inout parameters, and hands _read,
 * _write and _type to CoMinimalProfileHelper.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoMinimalProfileHolder implements Streamable
{
  /**
   * This field is public and mutable so the ORB and callers can set it. It stays null until a
   * constructor or _read fills it.
   */
  public CoMinimalProfile value = null;

  public CoMinimalProfileHolder ()
  {
  }

  public CoMinimalProfileHolder (CoMinimalProfile initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = CoMinimalProfileHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    CoMinimalProfileHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return CoMinimalProfileHelper.type ();
  }

}
