/*
 * Streamable holder for a String array used as a CORBA out or inout parameter; it leaves reading,
 * writing and TypeCode lookup to StringSeqHelper.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Corba Holder StringSeqHolder
 * 
 */
public final class StringSeqHolder implements Streamable {

  public String[] value;

  public StringSeqHolder() {
    this.value = null;
  }

  public StringSeqHolder(String[] val) {
    this.value = val;
  }

  public void _read(InputStream in) {
    // Each _read replaces the whole array with one sized by the incoming count.
    value = StringSeqHelper.read(in);
  }

  public void _write(OutputStream out) {
    StringSeqHelper.write(out, value);
  }

  public TypeCode _type() {
    return StringSeqHelper.type();
  }
}
