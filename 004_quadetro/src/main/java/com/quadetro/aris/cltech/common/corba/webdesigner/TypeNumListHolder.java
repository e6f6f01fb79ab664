/*
 * Holds an int array as a CORBA Streamable for out and inout arguments, delegating marshalling and
 * its type code to TypeNumListHelper, which needs a non-null value in order to write.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for an array of type numbers.
 */
public final class TypeNumListHolder implements Streamable
{
  public int value[] = null;

  public TypeNumListHolder ()
  {
  }

  public TypeNumListHolder (int[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = TypeNumListHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    TypeNumListHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return TypeNumListHelper.type ();
  }

}
