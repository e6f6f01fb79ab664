/*
 * Wraps a VBODimension[] so it can be passed as an out or inout CORBA parameter. Reading, writing
 * and the type code all delegate to VBODimensionListHelper, which writes the array length first,
 * so value must be non-null before _write.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBODimensionListHolder implements Streamable {
  public VBODimension[] value;

  public VBODimensionListHolder() {
  }

  public VBODimensionListHolder(VBODimension[] initialValue) {
    value = initialValue;
  }

  public void _read(InputStream in) {
    value = VBODimensionListHelper.read(in);
  }

  public void _write(OutputStream out) {
    VBODimensionListHelper.write(out, value);
  }

  public TypeCode _type() {
    return VBODimensionListHelper.type();
  }
}
