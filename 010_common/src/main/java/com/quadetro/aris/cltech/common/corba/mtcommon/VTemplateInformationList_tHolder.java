/*
 * Streamable holder wrapping a VTemplateInformation array, so the sequence can be passed as a
 * CORBA out or inout parameter. Its stream operations and TypeCode come from
 * VTemplateInformationList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

import org.omg.CORBA.TypeCode;

@SuppressWarnings("restriction")
public final class VTemplateInformationList_tHolder implements org.omg.CORBA.portable.Streamable {
  public VTemplateInformation[] value;

  public VTemplateInformationList_tHolder() {
  }

  public VTemplateInformationList_tHolder(final VTemplateInformation[] initialValue) {
    value = initialValue;
  }

  /**
   * Replaces the held array with a newly read one.
   */
  public void _read(final org.omg.CORBA.portable.InputStream in) {
    value = VTemplateInformationList_tHelper.read(in);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream out) {
    VTemplateInformationList_tHelper.write(out, value);
  }

  public TypeCode _type() {
    return VTemplateInformationList_tHelper.type();
  }
}
