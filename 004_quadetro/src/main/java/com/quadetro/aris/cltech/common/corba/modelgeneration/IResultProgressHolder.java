package com.quadetro.aris.cltech.common.corba.modelgeneration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : IResultProgress
 * 
 *  modelgeneration.IResultProgress
 * <p/>
 * <strong>Warning:</strong> Do not change this file, unless you know exactly what you are doing!
 */
public final class IResultProgressHolder implements Streamable {
  /**
   * This is the in/out slot for the interface reference. _read replaces it, and it may become null
   * for a nil reference.
   */
  public IResultProgress value;

  public IResultProgressHolder() {
  }

  public IResultProgressHolder(IResultProgress initial) {
    value = initial;
  }

  public void _read(InputStream istream) {
    value = IResultProgressHelper.read(istream);
  }

  public void _write(OutputStream ostream) {
    IResultProgressHelper.write(ostream, value);
  }

  /**
   * The TypeCode comes from the helper's cached instance.
   */
  public TypeCode _type() {
    return IResultProgressHelper.type();
  }
}
