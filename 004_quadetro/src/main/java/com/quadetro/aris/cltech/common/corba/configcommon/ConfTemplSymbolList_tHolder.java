/*
 * Streamable wrapper around a VConfTemplSymbol[] in a public value field; _read replaces value
 * with what ConfTemplSymbolList_tHelper reads, and _write and _type also delegate to that helper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConfTemplSymbolList_tHolder implements Streamable {

  public VConfTemplSymbol[] value;

  public ConfTemplSymbolList_tHolder() {
  }

  public ConfTemplSymbolList_tHolder(VConfTemplSymbol[] initialValue) {
    value = initialValue;
  }

  public void _read(InputStream in) {
    value = ConfTemplSymbolList_tHelper.read(in);
  }

  public void _write(OutputStream out) {
    ConfTemplSymbolList_tHelper.write(out, value);
  }

  public TypeCode _type() {
    return ConfTemplSymbolList_tHelper.type();
  }

}
