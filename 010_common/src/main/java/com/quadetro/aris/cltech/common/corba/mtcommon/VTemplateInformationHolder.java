/*
 * Streamable holder for a VTemplateInformation, the form CORBA uses to pass the struct as an out
 * or inout parameter. Reading, writing and the TypeCode are all delegated to
 * VTemplateInformationHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

import org.omg.CORBA.TypeCode;

@SuppressWarnings("restriction")
public final class VTemplateInformationHolder implements org.omg.CORBA.portable.Streamable {
  public VTemplateInformation value;

  public VTemplateInformationHolder() {
  }

  public VTemplateInformationHolder(final VTemplateInformation initialValue) {
    value = initialValue;
  }

  public void _read(final org.omg.CORBA.portable.InputStream in) {
    value = VTemplateInformationHelper.read(in);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream out) {
    VTemplateInformationHelper.write(out, value);
  }

  public TypeCode _type() {
    return VTemplateInformationHelper.type();
  }
}
