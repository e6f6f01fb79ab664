/*
 * Wraps a TCEException in a Streamable so it can travel as an out or inout value. Reading, writing
 * and the TypeCode all delegate to TCEExceptionHelper, so the held value must be non-null before
 * _write.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TCEExceptionHolder
  implements Streamable
{
  public TCEException value;
  
  public TCEExceptionHolder() {}
  
  public TCEExceptionHolder(TCEException initialValue)
  {
    this.value = initialValue;
  }
  
  public void _read(InputStream istream)
  {
    this.value = TCEExceptionHelper.read(istream);
  }
  
  public void _write(OutputStream ostream)
  {
    TCEExceptionHelper.write(ostream, this.value);
  }
  
  public TypeCode _type()
  {
    return TCEExceptionHelper.type();
  }
}
