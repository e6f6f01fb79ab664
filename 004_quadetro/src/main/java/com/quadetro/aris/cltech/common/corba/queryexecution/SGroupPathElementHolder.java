/*
 * Wraps one SGroupPathElement in a mutable Streamable so it can be passed where CORBA needs a
 * holder. Reading, writing and the type code all delegate to SGroupPathElementHelper.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public final class SGroupPathElementHolder implements org.omg.CORBA.portable.Streamable
{
  public SGroupPathElement value;

  public SGroupPathElementHolder() {
  }
  public SGroupPathElementHolder(final SGroupPathElement initial) {
    value = initial;
  }

  public void _read(final org.omg.CORBA.portable.InputStream in) {
    value = SGroupPathElementHelper.read(in);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream out) {
    SGroupPathElementHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return SGroupPathElementHelper.type();
  }

}
