/*
 * Streamable holder wrapping one BpelOperation in a public value field, for use as an out or inout
 * argument; reading, writing and the type all delegate to BpelOperationHelper.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

final public class BpelOperationHolder implements org.omg.CORBA.portable.Streamable
{
  public BpelOperation value;

  public BpelOperationHolder ()
  {
  }
  public BpelOperationHolder (BpelOperation initial)
  {
    value = initial;
  }
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = BpelOperationHelper.read(in);
  }
  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    BpelOperationHelper.write(out, value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return BpelOperationHelper.type();
  }
}
