/*
 * Wraps a VSimStartEndKind so that it can travel as a CORBA out or inout argument, delegating
 * streaming and typing to VSimStartEndKindHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

//  Holder class for : VSimStartEndKind
public final class VSimStartEndKindHolder implements Streamable
{
  public VSimStartEndKindHolder() { }

  public VSimStartEndKindHolder(VSimStartEndKind initialValue) { value = initialValue; }

  public void _read(final InputStream in) { value = VSimStartEndKindHelper.read(in); }

  public void _write(final OutputStream out) { VSimStartEndKindHelper.write(out,value); }

  public TypeCode _type() { return VSimStartEndKindHelper.type(); }

  /**
   * Set by _read to the shared instance that from_int returns, so it can be compared with ==.
   */
  public VSimStartEndKind value;
}
