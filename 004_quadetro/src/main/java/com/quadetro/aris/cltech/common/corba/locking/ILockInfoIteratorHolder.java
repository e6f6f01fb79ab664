/*
 * Holds an ILockInfoIterator reference for CORBA out and inout parameters, and reads, writes and
 * types it through ILockInfoIteratorHelper.
 */
package com.quadetro.aris.cltech.common.corba.locking;

final public class ILockInfoIteratorHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * May be null; _write hands it to write_Object unchanged.
   */
  public ILockInfoIterator value;

  public ILockInfoIteratorHolder()
  {
  }

  public ILockInfoIteratorHolder(ILockInfoIterator initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = ILockInfoIteratorHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    ILockInfoIteratorHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ILockInfoIteratorHelper.type();
  }
}
