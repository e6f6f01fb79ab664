package com.quadetro.aris.cltech.common.corba.errorcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Die Klasse IErrorCommon enthält alle gemeinsamen Fehler und Konstanten.
 * 
 */
public final class IErrorCommonHolder implements Streamable {
  /**
   * Holds a IErrorCommon
   */
  public IErrorCommon value;

  /**
   * Leaves value null; this form is meant to be filled by _read.
   */
  public IErrorCommonHolder() {
  } // constructor

  /**
   * Constructor for an IErrorCommonHolder
   * 
   * @param initial initial value
   */
  public IErrorCommonHolder(IErrorCommon initial) {
    value = initial;
  } // constructor

  public void _read(InputStream input) {
    // Goes through the helper so a plain object reference is rewrapped as an IErrorCommon stub.
    value = IErrorCommonHelper.read(input);
  } // public void _read(InputStream input)

  public void _write(OutputStream output) {
    IErrorCommonHelper.write(output, value);
  } // public void _write(OutputStream output)

  public TypeCode _type() {
    return IErrorCommonHelper.type();
  } // public TypeCode _type()
  
} // class IErrorCommonHolder
