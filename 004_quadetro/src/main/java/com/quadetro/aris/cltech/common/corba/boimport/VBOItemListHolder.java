/*
 * Carries a VBOItem array as a CORBA out or inout parameter, with reading, writing and its
 * TypeCode all delegated to VBOItemListHelper.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public final class VBOItemListHolder implements org.omg.CORBA.portable.Streamable
{
  public VBOItem[] value = null;

  public VBOItemListHolder()
  {
  }

  public VBOItemListHolder( VBOItem[] initialValue )
  {
    value = initialValue;
  }

  public void _read( org.omg.CORBA.portable.InputStream input )
  {
    // Replaces the held array with a newly read one.
    value = VBOItemListHelper.read( input );
  }

  public void _write( org.omg.CORBA.portable.OutputStream output )
  {
    VBOItemListHelper.write( output, value );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VBOItemListHelper.type();
  }
}
