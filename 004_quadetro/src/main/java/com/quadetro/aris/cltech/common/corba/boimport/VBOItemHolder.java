/*
 * Holds a single VBOItem so it can be passed as a CORBA out or inout parameter, delegating
 * marshalling and its TypeCode to VBOItemHelper.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public final class VBOItemHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or by _read.
   */
  public VBOItem value = null;

  public VBOItemHolder()
  {
  }

  public VBOItemHolder( VBOItem initialValue )
  {
    value = initialValue;
  }

  public void _read( org.omg.CORBA.portable.InputStream input )
  {
    value = VBOItemHelper.read( input );
  }

  public void _write( org.omg.CORBA.portable.OutputStream output )
  {
    VBOItemHelper.write( output, value );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VBOItemHelper.type();
  }
}
