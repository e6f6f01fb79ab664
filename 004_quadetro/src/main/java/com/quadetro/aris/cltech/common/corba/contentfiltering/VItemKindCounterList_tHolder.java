/*
 * Holds a VItemKindCounter array as an out or inout argument slot; the CORBA runtime reads, writes
 * and types it through Streamable, and every one of those calls goes to
 * VItemKindCounterList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VItemKindCounterList_tHolder implements Streamable
{
  public VItemKindCounter[] value = null;
  
  public VItemKindCounterList_tHolder() {}
  
  public VItemKindCounterList_tHolder(VItemKindCounter[] initialValue)
  {
    value = initialValue;
  }
  
  /**
   * Replaces value with a newly read array instead of filling the existing one.
   */
  public void _read(InputStream i)
  {
    value = VItemKindCounterList_tHelper.read(i);
  }
  
  public void _write(OutputStream o)
  {
    VItemKindCounterList_tHelper.write(o, value);
  }
  
  public TypeCode _type()
  {
    return VItemKindCounterList_tHelper.type();
  }
}
