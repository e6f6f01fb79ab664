/*
 * Out/inout parameter holder for IActionResult; its value is streamed through IActionResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.progress;

public final class IActionResultHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * _read may leave this null when the stream carries a null reference.
   */
  public IActionResult value;
  public IActionResultHolder() {
  }

  public IActionResultHolder(IActionResult initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream) {
    value = IActionResultHelper.read(istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream) {
    IActionResultHelper.write(ostream, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return IActionResultHelper.type();
  }

}
