/*
 * Holds one VBONode, and through it a whole tree, as a CORBA out or inout parameter, delegating
 * reading, writing and its TypeCode to VBONodeHelper.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public final class VBONodeHolder implements org.omg.CORBA.portable.Streamable
{
  public VBONode value = null;

  public VBONodeHolder()
  {
  }

  public VBONodeHolder( VBONode initialValue )
  {
    value = initialValue;
  }

  public void _read( org.omg.CORBA.portable.InputStream input )
  {
    value = VBONodeHelper.read( input );
  }

  public void _write( org.omg.CORBA.portable.OutputStream output )
  {
    VBONodeHelper.write( output, value );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VBONodeHelper.type();
  }
}
