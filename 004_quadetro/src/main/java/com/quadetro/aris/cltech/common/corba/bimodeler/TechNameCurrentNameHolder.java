/*
 * Wraps one TechNameCurrentName so CORBA can pass it as an out or inout parameter; reading,
 * writing and the type lookup are all handed to TechNameCurrentNameHelper.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

/**Codify the technical name and the current name of an object.*/

public final class TechNameCurrentNameHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until a constructor or _read sets it.
   */
  public TechNameCurrentName value = null;

  public TechNameCurrentNameHolder ()
  {
  }

  public TechNameCurrentNameHolder (TechNameCurrentName initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = TechNameCurrentNameHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    TechNameCurrentNameHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return TechNameCurrentNameHelper.type ();
  }

}
