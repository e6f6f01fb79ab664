/*
 * Streamable holder for a VConfTemplate[] that delegates reading, writing and its TypeCode to
 * ConfTemplateList_tHelper; the no-argument constructor leaves value null until it is set or read.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConfTemplateList_tHolder implements Streamable {

  public VConfTemplate[] value;

  public ConfTemplateList_tHolder() {
  }

  public ConfTemplateList_tHolder(VConfTemplate[] initialValue) {
    value = initialValue;
  }

  public void _read(InputStream in) {
    value = ConfTemplateList_tHelper.read(in);
  }

  public void _write(OutputStream out) {
    ConfTemplateList_tHelper.write(out, value);
  }

  public TypeCode _type() {
    return ConfTemplateList_tHelper.type();
  }

}
