/*
 * Streamable holder for a VLockInfo array, used as an out or inout parameter; reading, writing and
 * the TypeCode all go through LockInfoList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LockInfoList_tHolder implements Streamable
{
  /**
   * Replaced whole by _read; _write passes it to the helper, which reads its length.
   */
  public VLockInfo[] value;

  public LockInfoList_tHolder()
  {
  }

  public LockInfoList_tHolder(VLockInfo[] value)
  {
    this.value = value;
  }

  public void _read( InputStream in )
  {
    value = LockInfoList_tHelper.read( in );
  }

  public void _write( OutputStream out )
  {
    LockInfoList_tHelper.write( out, value );
  }

  public TypeCode _type()
  {
    return LockInfoList_tHelper.type();
  }
}
