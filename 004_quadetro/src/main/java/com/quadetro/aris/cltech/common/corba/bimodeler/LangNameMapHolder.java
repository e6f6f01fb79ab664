/*
 * Carries a LangValuePair array for CORBA out and inout parameters, and marshals it through
 * LangNameMapHelper.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public final class LangNameMapHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * This is null until it is assigned or read. _write hands it to the helper, which uses its
   * length.
   */
  public LangValuePair[] value = null;

  public LangNameMapHolder ()
  {
  }

  public LangNameMapHolder (LangValuePair[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = LangNameMapHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    LangNameMapHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return LangNameMapHelper.type ();
  }

}
