/*
 * Streamable holder around one VLangInfo for out and inout parameters. Reading, writing and the
 * type code all come from VLangInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.web;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VLangInfoHolder implements Streamable
{
  public VLangInfo value;
  
  public VLangInfoHolder () {}
  public VLangInfoHolder (VLangInfo initial)
  {
    value = initial;
  }
  
  public void _read (InputStream i)
  {
    // Needs a CORBA 2.3 input stream, or the helper throws BAD_PARAM.
    value = VLangInfoHelper.read (i);
  }
  
  public void _write (OutputStream o)
  {
    VLangInfoHelper.write (o,value);
  }
  
  public TypeCode _type ()
  {
    return VLangInfoHelper.type ();
  }
}
