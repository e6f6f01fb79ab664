/*
 * Holds a single VBORange for CORBA out and inout parameters, delegating stream reading, writing
 * and its TypeCode to VBORangeHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public final class VBORangeHolder
    implements org.omg.CORBA.portable.Streamable
{
  public
  VBORange value;

  public VBORangeHolder()
  {
  }

  public
  VBORangeHolder(VBORange initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a freshly read struct instead of filling the existing one.
    value = VBORangeHelper.read(i);
  }
               
  public  void _write(org.omg.CORBA.portable.OutputStream o)
  {
    VBORangeHelper.write(o, value);
  }        
               
  public org.omg.CORBA.TypeCode _type()
  {
    return VBORangeHelper.type();
  }
}
