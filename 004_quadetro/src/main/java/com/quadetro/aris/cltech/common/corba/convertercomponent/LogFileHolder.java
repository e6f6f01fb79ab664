/*
 * Streamable holder for a byte-array LogFile used as a CORBA out or inout parameter; reading,
 * writing and the TypeCode all come from LogFileHelper.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Corba Holder LogFileHolder
 * 
 */
public final class LogFileHolder implements Streamable {

  public byte[] value;

  public LogFileHolder() {
    this.value = null;
  }

  public LogFileHolder(byte[] val) {
    this.value = val;
  }

  public void _read(InputStream in) {
    // _read allocates a new array sized from the stream instead of filling the existing one.
    value = LogFileHelper.read(in);
  }

  public void _write(OutputStream out) {
    LogFileHelper.write(out, value);
  }

  public TypeCode _type() {
    return LogFileHelper.type();
  }
}
