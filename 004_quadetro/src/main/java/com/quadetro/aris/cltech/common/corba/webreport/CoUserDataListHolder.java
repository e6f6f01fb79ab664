/*
 * Holds a user data array for CORBA out and inout parameters; stream I/O and the TypeCode delegate
 * to CoUserDataListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoUserDataListHolder implements Streamable
{
  /**
   * May be null until set, but _write needs a non-null array because the helper reads its length.
   */
  public CoUserData[] value;
  
  public CoUserDataListHolder() {}
  
  public CoUserDataListHolder(CoUserData[] coUserDataList)
  {
    value = coUserDataList;
  }
  
  public void _read(InputStream inputStream) {
    value = CoUserDataListHelper.read(inputStream);
  }
  
  public void _write(OutputStream outputStream) {
    CoUserDataListHelper.write(outputStream, value);
  }
  
  public TypeCode _type() {
    return CoUserDataListHelper.type();
  }
}
