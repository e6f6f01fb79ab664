/*
 * Holds a VBORange array for CORBA out and inout parameters; _read swaps in a freshly read array,
 * while _write and _type go through VBORangesHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public final class VBORangesHolder
    implements org.omg.CORBA.portable.Streamable
{
  public
  VBORange[] value;

  public
  VBORangesHolder()
  {
  }

  public
  VBORangesHolder(VBORange[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = VBORangesHelper.read(i);
  }

  public  void _write(org.omg.CORBA.portable.OutputStream o)
  {
    VBORangesHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VBORangesHelper.type();
  }
}
