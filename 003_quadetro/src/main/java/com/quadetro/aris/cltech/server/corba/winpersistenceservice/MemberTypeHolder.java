/*
 * Streamable holder for a MemberType, for use as an out or inout parameter. Its _read, _write and
 * _type delegate to MemberTypeHelper, and value is null until set.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MemberTypeHolder
  implements Streamable
{
  public MemberType value;

  public MemberTypeHolder()
  {
  }

  public MemberTypeHolder(MemberType value) {
    this.value = value;
  }

  public void _read(InputStream in) {
    this.value = MemberTypeHelper.read(in);
  }

  public void _write(OutputStream out) {
    MemberTypeHelper.write(out, this.value);
  }

  public TypeCode _type() {
    return MemberTypeHelper.type();
  }
}
