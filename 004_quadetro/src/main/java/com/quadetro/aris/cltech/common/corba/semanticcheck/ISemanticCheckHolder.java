/*
 * Holds an ISemanticCheck reference for CORBA out and inout parameters, doing all streaming and
 * type lookup through ISemanticCheckHelper.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ISemanticCheckHolder implements Streamable
{
  public ISemanticCheck value;

  public ISemanticCheckHolder() {
  }

  public ISemanticCheckHolder(ISemanticCheck initialValue) {
    this.value = initialValue;
  }

  /**
   * Replaces value with the reference read from the stream, which may be null.
   */
  public void _read(InputStream in) {
    this.value = ISemanticCheckHelper.read(in);
  }

  public void _write(OutputStream out) {
    ISemanticCheckHelper.write(out,this.value);
  }

  public TypeCode _type() {
    return ISemanticCheckHelper.type();
  }
}
