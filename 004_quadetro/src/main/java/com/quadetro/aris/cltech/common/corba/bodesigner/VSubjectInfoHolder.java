/*
 * Wraps a single VSubjectInfo as a CORBA Streamable for out and inout parameters; reading, writing
 * and type lookup all delegate to VSubjectInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSubjectInfoHolder
  implements Streamable
{
  public VSubjectInfo value;
  
  public VSubjectInfoHolder() {}
  
  public VSubjectInfoHolder(VSubjectInfo value)
  {
    this.value = value;
  }
  
  public void _read(InputStream i)
  {
    // Replaces value with a newly decoded struct rather than filling the existing one.
    this.value = VSubjectInfoHelper.read(i);
  }
  
  public void _write(OutputStream o)
  {
    VSubjectInfoHelper.write(o, this.value);
  }
  
  public TypeCode _type()
  {
    return VSubjectInfoHelper.type();
  }
}
