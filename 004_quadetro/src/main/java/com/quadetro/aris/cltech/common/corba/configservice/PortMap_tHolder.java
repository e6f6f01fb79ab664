/*
 * Wraps a PortMapEntry array for CORBA out or inout arguments, with PortMap_tHelper supplying the
 * stream reading, the writing and the type code.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

/**
 *******************************************************************
 * 
 * Corba Type Holder
 *******************************************************************
 */
public final class PortMap_tHolder implements
        org.omg.CORBA.portable.Streamable {
  /**
   * Starts null; _read puts in a new array built from the stream instead of reusing the old one.
   */
  public PortMapEntry[] value = null;

  public PortMap_tHolder() {
  }

  public PortMap_tHolder(PortMapEntry[] initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = PortMap_tHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    PortMap_tHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return PortMap_tHelper.type();
  }

}
