/*
 * Streamable wrapper that holds one VPen for CORBA out and inout parameters, and passes stream I/O
 * and the TypeCode to VPenHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

final public class VPenHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.ariscommon.VPen value;

  public VPenHolder()
  {
  }

  public VPenHolder (com.quadetro.aris.cltech.common.corba.ariscommon.VPen initial)
  {
    value = initial;
  }

  /**
   * Replaces value with a new VPen read from the stream.
   */
  public void _read( org.omg.CORBA.portable.InputStream input )
  {
    value = com.quadetro.aris.cltech.common.corba.ariscommon.VPenHelper.read (input);
  }

  /**
   * value must be non-null here, because VPenHelper.write reads its fields.
   */
  public void _write( org.omg.CORBA.portable.OutputStream output )
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VPenHelper.write (output, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VPenHelper.type();
  }
}
