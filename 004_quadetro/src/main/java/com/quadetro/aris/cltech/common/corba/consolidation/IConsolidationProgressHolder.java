/*
 * Wraps an IConsolidationProgress reference so CORBA can pass it as an out or inout argument;
 * _read, _write and _type all delegate to IConsolidationProgressHelper, and the default
 * constructor leaves value null until it is set or read.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

/**
 * IDL:consolidation/IConsolidationProgress:1.0
 */
public final class IConsolidationProgressHolder implements org.omg.CORBA.portable.Streamable {
  public
  IConsolidationProgress value;

  public IConsolidationProgressHolder() {
  }

  public IConsolidationProgressHolder(IConsolidationProgress initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = IConsolidationProgressHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    IConsolidationProgressHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return IConsolidationProgressHelper.type();
  }
}
