/*
 * Wraps a boolean[] as a CORBA Streamable, passing stream reading and writing and the type code to
 * BooleanListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public final class BooleanListHolder implements org.omg.CORBA.portable.Streamable
{
  public boolean[] value;

  public BooleanListHolder()
  {
  }

  public BooleanListHolder(boolean[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) 
  {
     value= BooleanListHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) 
  {
    // A null value fails here, as the helper reads its length.
    BooleanListHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type() 
  {
    return BooleanListHelper.type();
  }
}
