/*
 * Wraps a String[] so it can be passed as an out or inout CORBA parameter; reading, writing and
 * the type code all delegate to StringListHelper, so the holder uses the same StringList wire
 * form.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StringListHolder implements Streamable {
  public String[] value;

  public StringListHolder() {
  }

  public StringListHolder(String[] initialValue) {
    value = initialValue;
  }

  public void _read(InputStream in) {
    value = StringListHelper.read(in);
  }

  public void _write(OutputStream out) {
    StringListHelper.write(out, value);
  }

  public TypeCode _type() {
    return StringListHelper.type();
  }
}
