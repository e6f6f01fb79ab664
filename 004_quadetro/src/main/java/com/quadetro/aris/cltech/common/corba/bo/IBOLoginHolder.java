/*
 * Carries an IBOLogin reference for CORBA out and inout parameters, marshalling it through
 * IBOLoginHelper.
 */
package com.quadetro.aris.cltech.common.corba.bo;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : IBOLogin
 *
 */
public final class IBOLoginHolder implements Streamable
{
  public IBOLogin value;
  public IBOLoginHolder()
  {
  }
  public IBOLoginHolder(IBOLogin initial)
  {
    value = initial;
  }
  public void _read(InputStream i)
  {
    // Replaces the held value; a null reference on the stream leaves value null.
    value = IBOLoginHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    IBOLoginHelper.write(o, value);
  }
  public TypeCode _type()
  {
    return IBOLoginHelper.type();
  }
}
