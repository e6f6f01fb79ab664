/*
 * Wraps a TCEMatrixValues in a Streamable so it can be passed as an out or inout value. _read,
 * _write and _type all delegate to TCEMatrixValuesHelper, so the held value and its array must be
 * non-null before writing.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TCEMatrixValuesHolder
  implements Streamable
{
  public TCEMatrixValues value;
  
  public TCEMatrixValuesHolder() {}
  
  public TCEMatrixValuesHolder(TCEMatrixValues initialValue)
  {
    this.value = initialValue;
  }
  
  public void _read(InputStream istream)
  {
    this.value = TCEMatrixValuesHelper.read(istream);
  }
  
  public void _write(OutputStream ostream)
  {
    TCEMatrixValuesHelper.write(ostream, this.value);
  }
  
  public TypeCode _type()
  {
    return TCEMatrixValuesHelper.type();
  }
}
