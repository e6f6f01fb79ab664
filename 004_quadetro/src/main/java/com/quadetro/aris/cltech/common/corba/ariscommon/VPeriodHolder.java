/*
 * Streamable wrapper that holds one VPeriod for CORBA out and inout parameters. It passes reading,
 * writing and the TypeCode to VPeriodHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

final public class VPeriodHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.ariscommon.VPeriod value;

  public VPeriodHolder()
  {
  }

  public VPeriodHolder (com.quadetro.aris.cltech.common.corba.ariscommon.VPeriod initial)
  {
    value = initial;
  }

  /**
   * Replaces value with a new VPeriod read from the stream.
   */
  public void _read( org.omg.CORBA.portable.InputStream input )
  {
    value = com.quadetro.aris.cltech.common.corba.ariscommon.VPeriodHelper.read (input);
  }

  /**
   * value must be non-null here, because VPeriodHelper.write reads its fields.
   */
  public void _write( org.omg.CORBA.portable.OutputStream output )
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VPeriodHelper.write (output, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VPeriodHelper.type();
  }
}
