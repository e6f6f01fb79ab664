/*
 * A mutable Streamable container for one IArisServerDispatcher reference, used to pass it by
 * reference through CORBA calls. Reading, writing and the TypeCode all delegate to
 * IArisServerDispatcherHelper.
 */
package com.quadetro.aris.cltech.common.corba.arisserverdispatcher;

public final class IArisServerDispatcherHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Public and replaced in place by _read.
   */
  public IArisServerDispatcher value;

  public IArisServerDispatcherHolder()
  {
  }

  public IArisServerDispatcherHolder(IArisServerDispatcher initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = IArisServerDispatcherHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    IArisServerDispatcherHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return IArisServerDispatcherHelper.type();
  }

}
