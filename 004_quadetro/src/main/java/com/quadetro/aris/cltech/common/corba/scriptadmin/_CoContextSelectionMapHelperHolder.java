/*
 * Wraps one _CoContextSelectionMapHelper as a Streamable; _read, _write and _type all delegate to
 * _CoContextSelectionMapHelperHelper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

// struct CoContextSelectionMapHelper

public final class _CoContextSelectionMapHelperHolder implements org.omg.CORBA.portable.Streamable
{
  public _CoContextSelectionMapHelper value = null;

  public _CoContextSelectionMapHelperHolder ()
  {
  }

  public _CoContextSelectionMapHelperHolder (_CoContextSelectionMapHelper initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held reference with a newly read struct instead of filling in the old one.
    value = _CoContextSelectionMapHelperHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    _CoContextSelectionMapHelperHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return _CoContextSelectionMapHelperHelper.type ();
  }

}
