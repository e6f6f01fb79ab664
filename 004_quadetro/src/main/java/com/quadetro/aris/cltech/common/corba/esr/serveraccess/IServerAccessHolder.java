package com.quadetro.aris.cltech.common.corba.esr.serveraccess;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Schnittstelle zum ESR Server Access
 * 
 */
public final class IServerAccessHolder implements Streamable {
  /**
   * Holds a IServerAccess
   */
  public IServerAccess value;

  /**
   * Leaves value null; this form is meant to be filled by _read.
   */
  public IServerAccessHolder() {
  } // constructor

  /**
   * Constructor for an IServerAccessHolder
   * 
   * @param initial initial value
   */
  public IServerAccessHolder(IServerAccess initial) {
    value = initial;
  } // constructor

  public void _read(InputStream input) {
    // Read through the helper so a plain object reference is rewrapped as an IServerAccess stub.
    value = IServerAccessHelper.read(input);
  } // public void _read(InputStream input)

  public void _write(OutputStream output) {
    IServerAccessHelper.write(output, value);
  } // public void _write(OutputStream output)

  public TypeCode _type() {
    return IServerAccessHelper.type();
  } // public TypeCode _type()
  
} // class IServerAccessHolder
