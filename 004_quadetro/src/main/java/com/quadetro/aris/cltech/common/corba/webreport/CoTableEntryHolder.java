/*
 * Holds one table entry so it can be passed as a CORBA out or inout parameter; reading, writing
 * and the TypeCode all delegate to CoTableEntryHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoTableEntryHolder implements Streamable
{
  public CoTableEntry value;
  
  public CoTableEntryHolder() {}
  
  public CoTableEntryHolder(CoTableEntry coTableEntry)
  {
    value = coTableEntry;
  }
  
  public void _read(InputStream inputStream) {
    value = CoTableEntryHelper.read(inputStream);
  }
  
  public void _write(OutputStream outputStream) {
    // Needs value non-null, since the helper reads its fields directly.
    CoTableEntryHelper.write(outputStream, value);
  }
  
  public TypeCode _type() {
    return CoTableEntryHelper.type();
  }
}
