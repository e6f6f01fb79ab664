/*
 * Streamable holder around a BpelOperation array, delegating to BpelOperationListHelper for
 * reading, writing and the TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

final public class BpelOperationListHolder implements org.omg.CORBA.portable.Streamable
{
  public BpelOperation[] value;

  public BpelOperationListHolder ()
  {
  }
  public BpelOperationListHolder (BpelOperation[] initial)
  {
    value = initial;
  }
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = BpelOperationListHelper.read(in);
  }
  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    BpelOperationListHelper.write(out, value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return BpelOperationListHelper.type();
  }
}
