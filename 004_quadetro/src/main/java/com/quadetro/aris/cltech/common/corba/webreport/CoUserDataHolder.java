/*
 * Holds one user data struct for CORBA out and inout parameters, delegating stream reads, writes
 * and the TypeCode to CoUserDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoUserDataHolder implements Streamable
{
  public CoUserData value;
  
  public CoUserDataHolder() {}
  
  public CoUserDataHolder(CoUserData coUserData)
  {
    value = coUserData;
  }
  
  public void _read(InputStream inputStream) {
    value = CoUserDataHelper.read(inputStream);
  }
  
  public void _write(OutputStream outputStream) {
    // Needs value non-null, since the helper reads its fields directly.
    CoUserDataHelper.write(outputStream, value);
  }
  
  public TypeCode _type() {
    return CoUserDataHelper.type();
  }
}
