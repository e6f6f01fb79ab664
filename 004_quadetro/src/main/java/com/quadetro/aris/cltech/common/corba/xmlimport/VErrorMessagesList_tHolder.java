/*
 * Holds a VErrorMessages array so it can be passed as a CORBA out or inout parameter; reading,
 * writing and the TypeCode all go through VErrorMessagesList_tHelper, so its wire form matches the
 * helper's.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VErrorMessagesList_tHolder implements Streamable {
  public VErrorMessages[] value;

  public VErrorMessagesList_tHolder() {}

  public VErrorMessagesList_tHolder(VErrorMessages[] value) {
    this.value = value;
  }

  public void _read(InputStream in) {
    value = VErrorMessagesList_tHelper.read(in);
  }

  public void _write(OutputStream out) {
    VErrorMessagesList_tHelper.write(out, value);
  }

  public TypeCode _type() {
    return VErrorMessagesList_tHelper.type();
  }
}
