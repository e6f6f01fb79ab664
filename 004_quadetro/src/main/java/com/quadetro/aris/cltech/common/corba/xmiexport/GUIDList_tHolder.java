/*
 * Wraps a VGUID array as a Streamable so it can be passed where CORBA needs a holder; reading,
 * writing and the type code all go through GUIDList_tHelper, so the holder and the helper share
 * one wire format.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public final class GUIDList_tHolder implements
    org.omg.CORBA.portable.Streamable {
  /**
   * Null until it is set by the constructor or by _read; _write with a null value fails inside
   * GUIDList_tHelper.write.
   */
  public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID value[] = null;

  public GUIDList_tHolder() {
  }

  public GUIDList_tHolder(
      final com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] initialValue) {
    value = initialValue;
  }

  public void _read(final org.omg.CORBA.portable.InputStream istream) {
    value = com.quadetro.aris.cltech.common.corba.xmiexport.GUIDList_tHelper
        .read(istream);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream ostream) {
    com.quadetro.aris.cltech.common.corba.xmiexport.GUIDList_tHelper.write(
        ostream, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return com.quadetro.aris.cltech.common.corba.xmiexport.GUIDList_tHelper
        .type();
  }

}
