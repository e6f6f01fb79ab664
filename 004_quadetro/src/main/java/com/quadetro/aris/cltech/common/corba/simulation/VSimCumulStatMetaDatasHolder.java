/*
 * Streamable wrapper that carries a VSimCumulStatMetaData array as an out or inout parameter.
 * _read, _write and _type delegate to VSimCumulStatMetaDatasHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSimCumulStatMetaDatasHolder implements Streamable {
  /**
   * Left null by the no-argument constructor; calling _write while it is null fails in the helper
   * at val.length.
   */
  public VSimCumulStatMetaData[] value;

  public VSimCumulStatMetaDatasHolder() {
  }

  public VSimCumulStatMetaDatasHolder(VSimCumulStatMetaData[] initialValue) {
    this.value = initialValue;
  }

  public void _read(InputStream i) {
    this.value = VSimCumulStatMetaDatasHelper.read(i);
  }

  public void _write(OutputStream o) {
    VSimCumulStatMetaDatasHelper.write(o, this.value);
  }

  public TypeCode _type() {
    return VSimCumulStatMetaDatasHelper.type();
  }
}
