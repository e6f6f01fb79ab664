/*
 * Carries one PortMapEntry through CORBA out or inout arguments, passing all stream work and the
 * type code to PortMapEntryHelper.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

/**
 *******************************************************************
 * 
 * Corba Type Holder
 *******************************************************************
 */
public final class PortMapEntryHolder implements
        org.omg.CORBA.portable.Streamable {
  /**
   * Null until the constructor or _read sets it; _read replaces it with a newly read entry.
   */
  public PortMapEntry value = null;

  public PortMapEntryHolder() {
  }

  public PortMapEntryHolder(PortMapEntry initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = PortMapEntryHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    PortMapEntryHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return PortMapEntryHelper.type();
  }

}
