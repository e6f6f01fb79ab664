/*
 * Mutable Streamable wrapper for one SQueryInput, so it can be used where CORBA expects a holder;
 * marshalling and the TypeCode all delegate to SQueryInputHelper.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/** Holder for the SQueryInput structure. */
public final class SQueryInputHolder implements org.omg.CORBA.portable.Streamable
{
  //--------------------------------------------------------------------------
  /** The held value. */
  public SQueryInput value;

  //--------------------------------------------------------------------------
  /** Constructor. */
  public SQueryInputHolder ()
  {}

  //--------------------------------------------------------------------------
  /** Constructor. */
  public SQueryInputHolder (SQueryInput value)
  {
    this.value = value;
  }
  //--------------------------------------------------------------------------
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly read instance rather than updating the existing one.
    value = SQueryInputHelper.read(i);
  }
  //--------------------------------------------------------------------------
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be set before writing, because the helper reads its fields directly.
    SQueryInputHelper.write(o, value);
  }
  //--------------------------------------------------------------------------
  public org.omg.CORBA.TypeCode _type ()
  {
    return SQueryInputHelper.type();
  }
  //--------------------------------------------------------------------------
}
