/*
 * Holds a Port array for use as a CORBA out or inout argument, and passes marshalling and the type
 * code to PortList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

/**
 *******************************************************************
 * 
 * Corba Type Holder
 *******************************************************************
 */
public final class PortList_tHolder implements
        org.omg.CORBA.portable.Streamable {
  public Port[] value = null;

  public PortList_tHolder() {
  }

  public PortList_tHolder(Port[] initialValue) {
    value = initialValue;
  }

  /**
   * Replaces value with a new array read from the stream instead of filling the existing one.
   */
  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = PortList_tHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    PortList_tHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return PortList_tHelper.type();
  }

}
