/*
 * Streamable holder for a CoContextS array, used where the array is an out or inout argument;
 * _read and _write delegate to CoContextListSHelper, so the wire format is the same.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoContextListSHolder
        implements org.omg.CORBA.portable.Streamable
{
  public CoContextS[] value;

  public CoContextListSHolder() {}
  public CoContextListSHolder(CoContextS[] initial)
  {
    value = initial;
  }
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = CoContextListSHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    CoContextListSHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return CoContextListSHelper.type();
  }

}
