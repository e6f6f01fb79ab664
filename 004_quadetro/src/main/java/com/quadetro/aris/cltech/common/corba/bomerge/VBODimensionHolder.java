/*
 * Wraps a single VBODimension so it can be passed as an out or inout CORBA parameter. Reading,
 * writing and the type code all delegate to VBODimensionHelper, whose write reads the struct's
 * fields, so value must be set before _write.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBODimensionHolder implements Streamable {
  public VBODimension value;

  public VBODimensionHolder() {
  }

  public VBODimensionHolder(VBODimension initialValue) {
    value = initialValue;
  }

  public void _read(InputStream in) {
    value = VBODimensionHelper.read(in);
  }

  public void _write(OutputStream out) {
    VBODimensionHelper.write(out, value);
  }

  public TypeCode _type() {
    return VBODimensionHelper.type();
  }
}
