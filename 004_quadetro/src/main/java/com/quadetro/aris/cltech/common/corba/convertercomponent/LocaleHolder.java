/*
 * Streamable holder that carries one Locale for CORBA out and inout parameters, passing reading,
 * writing and its TypeCode to LocaleHelper.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Corba Holder LocaleHolder
 * 
 */
public final class LocaleHolder implements Streamable {

  public Locale value;

  public LocaleHolder() {
    this.value = null;
  }

  public LocaleHolder(Locale val) {
    this.value = val;
  }

  public void _read(InputStream in) {
    // Replaces value with a newly read Locale object.
    value = LocaleHelper.read(in);
  }

  public void _write(OutputStream out) {
    LocaleHelper.write(out, value);
  }

  public TypeCode _type() {
    return LocaleHelper.type();
  }
}
