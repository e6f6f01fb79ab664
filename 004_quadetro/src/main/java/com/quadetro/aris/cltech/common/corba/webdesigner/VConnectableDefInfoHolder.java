/*
 * Wraps a VConnectableDefInfo reference for out and inout parameters. Reading, writing and the
 * TypeCode are delegated to VConnectableDefInfoHelper, so both directions need CORBA 2.3 streams
 * or fail with BAD_PARAM.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;

public final class VConnectableDefInfoHolder
  implements org.omg.CORBA.portable.Streamable
{
  public VConnectableDefInfo value;
  public VConnectableDefInfoHolder()
  {
  }

  public VConnectableDefInfoHolder(final VConnectableDefInfo initial)
  {
    this.value = initial;
  }

  /**
   * Replaces value with the object read from the stream, which may be null.
   */
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = VConnectableDefInfoHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VConnectableDefInfoHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return VConnectableDefInfoHelper.type();
  }
}
