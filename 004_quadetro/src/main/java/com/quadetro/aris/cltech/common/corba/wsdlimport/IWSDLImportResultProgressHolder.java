/*
 * Streamable holder that carries an IWSDLImportResultProgress reference as a CORBA out or inout
 * parameter. _read, _write and _type all delegate to IWSDLImportResultProgressHelper, so the
 * stream format and TypeCode match those the helper uses elsewhere.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * An {@code IWSDLImportResultProgress} holds (refers to) the result of the WSDL import process.
 *
 */

public final class IWSDLImportResultProgressHolder implements Streamable {
  public IWSDLImportResultProgress value;

  public IWSDLImportResultProgressHolder() {}

  public IWSDLImportResultProgressHolder(IWSDLImportResultProgress value)
  {
    this.value = value;
  }

  public void _read(InputStream in) {
    value = IWSDLImportResultProgressHelper.read(in);
  }

  public void _write(OutputStream out) {
    IWSDLImportResultProgressHelper.write(out, value);
  }

  public TypeCode _type() {
    return IWSDLImportResultProgressHelper.type();
  }
}
