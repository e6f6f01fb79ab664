/*
 * Wraps a single Port so it can travel as a CORBA out or inout argument, passing all reading,
 * writing and type-code work to PortHelper.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

/**
 *******************************************************************
 * 
 * Corba Type Holder
 *******************************************************************
 */
public final class PortHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * Starts null unless the constructor sets it; _read replaces it with a newly read Port.
   */
  public Port value = null;

  public PortHolder() {
  }

  public PortHolder(Port initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = PortHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    PortHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return PortHelper.type();
  }

}
