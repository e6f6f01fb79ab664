/*
 * Streamable holder for a VSimDetailStatData array; _read and _write delegate to
 * VSimDetailStatDatasHelper and replace or send the whole value field.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class VSimDetailStatDatasHolder implements Streamable {
  public VSimDetailStatData[] value;

  public VSimDetailStatDatasHolder() {
  }

  public VSimDetailStatDatasHolder(VSimDetailStatData[] initialValue) {
    value = initialValue;
  }

  public void _read(InputStream in) {
    value = VSimDetailStatDatasHelper.read(in);
  }

  public void _write(OutputStream out) {
    // value must be non-null here, because the helper reads its length before writing.
    VSimDetailStatDatasHelper.write(out, value);
  }

  public TypeCode _type() {
    return VSimDetailStatDatasHelper.type();
  }
}
