/*
 * Streamable holder for a ValuePairInt array, handing reading, writing and its TypeCode to
 * ValuePairIntList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ValuePairIntList_tHolder implements Streamable
{
  public ValuePairInt value[] = null;

  public ValuePairIntList_tHolder ()
  {
  }

  public ValuePairIntList_tHolder (ValuePairInt[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    // Reading replaces the array with a new one sized by the length found on the stream.
    value = ValuePairIntList_tHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    ValuePairIntList_tHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return ValuePairIntList_tHelper.type ();
  }

}
