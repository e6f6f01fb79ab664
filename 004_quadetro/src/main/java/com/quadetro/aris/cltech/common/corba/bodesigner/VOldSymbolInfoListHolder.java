/*
 * Holds a VOldSymbolInfo array as a CORBA Streamable, so it can serve as an out or inout
 * parameter; reading, writing and the reported TypeCode all delegate to VOldSymbolInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VOldSymbolInfoListHolder
  implements Streamable
{
  public VOldSymbolInfo[] value;
  
  public VOldSymbolInfoListHolder() {}
  
  public VOldSymbolInfoListHolder(VOldSymbolInfo[] value)
  {
    this.value = value;
  }
  
  public void _read(InputStream i)
  {
    this.value = VOldSymbolInfoListHelper.read(i);
  }
  
  /**
   * value must be non-null here, since the helper reads its length before writing.
   */
  public void _write(OutputStream o)
  {
    VOldSymbolInfoListHelper.write(o, this.value);
  }
  
  public TypeCode _type()
  {
    return VOldSymbolInfoListHelper.type();
  }
}
