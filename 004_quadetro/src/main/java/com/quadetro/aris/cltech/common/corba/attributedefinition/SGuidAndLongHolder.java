/*
 * Streamable holder for one SGuidAndLong in CORBA out and inout parameters; its read, write and
 * TypeCode come from SGuidAndLongHelper.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

public final class SGuidAndLongHolder implements org.omg.CORBA.portable.Streamable
{
  public SGuidAndLong value = null;

  public SGuidAndLongHolder ()
  {
  }

  public SGuidAndLongHolder (SGuidAndLong initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = SGuidAndLongHelper.read (i);
  }

  /**
   * value must be set first, because a null value fails inside the helper.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SGuidAndLongHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SGuidAndLongHelper.type ();
  }

}
