/*
 * Carries an ILockProgressResult as a CORBA out or inout parameter, marshalling value through
 * ILockProgressResultHelper and reporting that helper's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ILockProgressResultHolder
  implements Streamable
{
  /**
   * Null until set by a constructor, by _read or by the caller.
   */
  public ILockProgressResult value;

  public ILockProgressResultHolder()
  {
  }

  public ILockProgressResultHolder(ILockProgressResult initialValue) {
    value = initialValue;
  }

  public void _read(InputStream istream) {
    value = ILockProgressResultHelper.read(istream);
  }

  public void _write(OutputStream ostream) {
    ILockProgressResultHelper.write(ostream, value);
  }

  public TypeCode _type() {
    return ILockProgressResultHelper.type();
  }
}
