/*
 * Streamable holder for a VSimDateSpan array; _read and _write delegate to VSimDateSpansHelper and
 * replace or send the whole value field.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class VSimDateSpansHolder implements Streamable {
  public VSimDateSpan[] value;

  public VSimDateSpansHolder() {
  }

  public VSimDateSpansHolder(VSimDateSpan[] initialValue) {
    value = initialValue;
  }

  public void _read(InputStream in) {
    value = VSimDateSpansHelper.read(in);
  }

  public void _write(OutputStream out) {
    // value must be non-null here, because the helper reads its length.
    VSimDateSpansHelper.write(out, value);
  }

  public TypeCode _type() {
    return VSimDateSpansHelper.type();
  }
}
