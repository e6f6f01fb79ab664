/*
 * Carries a VModelInfoEx array in a public field so it can travel as a CORBA out or inout
 * argument, handing reading, writing and type lookup to ModelInfoExListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class ModelInfoExListHolder implements org.omg.CORBA.portable.Streamable {
  public com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoEx[] value;

  public ModelInfoExListHolder() {
  }

  public ModelInfoExListHolder(final com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoEx[] initial) {
    value = initial;
  }

  public void _read(final org.omg.CORBA.portable.InputStream in) {
    // Replaces value with a newly read array instead of filling the existing one.
    value = com.quadetro.aris.cltech.common.corba.webdesigner.ModelInfoExListHelper.read(in);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream out) {
    com.quadetro.aris.cltech.common.corba.webdesigner.ModelInfoExListHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return com.quadetro.aris.cltech.common.corba.webdesigner.ModelInfoExListHelper.type();
  }
}
