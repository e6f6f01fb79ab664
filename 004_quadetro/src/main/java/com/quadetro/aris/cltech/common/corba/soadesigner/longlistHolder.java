/*
 * Wraps an int array for CORBA out and inout parameters. Streaming and the type code come from
 * longlistHelper, so value must be non-null before _write is called.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

// 	Sequences of primitive values
public final class longlistHolder implements org.omg.CORBA.portable.Streamable
{
  public int value[] = null;

  public longlistHolder ()
  {
  }

  public longlistHolder (int[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = longlistHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    longlistHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return longlistHelper.type ();
  }

}
