/*
 * Streamable holder around a VFilterInfo array, the Java IDL form for out and inout parameters.
 * All three stream methods delegate to VFilterInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.web;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VFilterInfoListHolder implements Streamable
{
  public VFilterInfo[] value;
  
  public VFilterInfoListHolder () {}
  public VFilterInfoListHolder (VFilterInfo[] initial)
  {
    value = initial;
  }
  
  public void _read (InputStream i)
  {
    value = VFilterInfoListHelper.read (i);
  }
  
  public void _write (OutputStream o)
  {
    // value must be set first, because the helper reads its length.
    VFilterInfoListHelper.write (o,value);
  }
  
  public TypeCode _type ()
  {
    return VFilterInfoListHelper.type ();
  }
}
