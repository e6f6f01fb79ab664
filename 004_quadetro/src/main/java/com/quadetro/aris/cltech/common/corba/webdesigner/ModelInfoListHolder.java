/*
 * Carries a VModelInfo array for CORBA out and inout parameters, with ModelInfoListHelper doing
 * all marshalling and type lookup.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class ModelInfoListHolder implements org.omg.CORBA.portable.Streamable {
  public VModelInfo[] value;

  public ModelInfoListHolder() {
  }

  public ModelInfoListHolder(final VModelInfo[] initial) {
    value = initial;
  }

  public void _read(final org.omg.CORBA.portable.InputStream in) {
    // Replaces value with a newly read array rather than reusing the old one.
    value = com.quadetro.aris.cltech.common.corba.webdesigner.ModelInfoListHelper.read(in);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream out) {
    // value must be set before writing, since the helper reads its length first.
    com.quadetro.aris.cltech.common.corba.webdesigner.ModelInfoListHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return com.quadetro.aris.cltech.common.corba.webdesigner.ModelInfoListHelper.type();
  }
}
