package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Carries a VNonUniqueCxnInfo array in a public field so CORBA out and inout parameters can return
 * it, with NonUniqueCxnInfoListHelper doing the marshalling.
 */
public final class NonUniqueCxnInfoListHolder implements org.omg.CORBA.portable.Streamable {
  public com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfo[] value;

  public NonUniqueCxnInfoListHolder() {
  }

  public NonUniqueCxnInfoListHolder(final com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfo[] initial) {
    value = initial;
  }

  public void _read(final org.omg.CORBA.portable.InputStream in) {
    // Replaces value with a newly read array.
    value = com.quadetro.aris.cltech.common.corba.webdesigner.NonUniqueCxnInfoListHelper.read(in);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream out) {
    // Needs a non-null value, since the helper reads its length before writing.
    com.quadetro.aris.cltech.common.corba.webdesigner.NonUniqueCxnInfoListHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return com.quadetro.aris.cltech.common.corba.webdesigner.NonUniqueCxnInfoListHelper.type();
  }
}
