/*
 * Streamable holder for one VSimDetailStatData; _read and _write delegate to
 * VSimDetailStatDataHelper and replace or send the whole value field.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class VSimDetailStatDataHolder implements Streamable {
  public VSimDetailStatData value;

  public VSimDetailStatDataHolder() {
  }

  public VSimDetailStatDataHolder(VSimDetailStatData initialValue) {
    value = initialValue;
  }

  public void _read(InputStream in) {
    value = VSimDetailStatDataHelper.read(in);
  }

  public void _write(OutputStream out) {
    // value must be set first, since the helper reads both of its fields directly.
    VSimDetailStatDataHelper.write(out, value);
  }

  public TypeCode _type() {
    return VSimDetailStatDataHelper.type();
  }
}
