/*
 * Streamable holder for one ValuePairInt, handing marshalling and its TypeCode to
 * ValuePairIntHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ValuePairIntHolder implements Streamable
{
  public ValuePairInt value = null;

  public ValuePairIntHolder ()
  {
  }

  public ValuePairIntHolder (ValuePairInt initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = ValuePairIntHelper.read (i);
  }

  /**
   * value starts null and must be set before writing, since ValuePairIntHelper.write reads its
   * fields.
   */
  public void _write (OutputStream o)
  {
    ValuePairIntHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return ValuePairIntHelper.type ();
  }

}
