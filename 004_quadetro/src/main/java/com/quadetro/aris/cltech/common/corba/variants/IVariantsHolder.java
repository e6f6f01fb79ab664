/*
 * Holder for an IVariants reference in out and inout parameters; _read, _write and _type all
 * delegate to IVariantsHelper, so value is streamed as an object reference.
 */
package com.quadetro.aris.cltech.common.corba.variants;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IVariantsHolder implements Streamable{
  public IVariants value;

  public IVariantsHolder() {
  }

  public IVariantsHolder(final IVariants initial) {
    value = initial;
  }

  public void _read(final InputStream in) {
    value = IVariantsHelper.read(in);
  }

  public void _write(final OutputStream out) {
    IVariantsHelper.write(out,value);
  }

  public TypeCode _type() {
    return IVariantsHelper.type();
  }
}
