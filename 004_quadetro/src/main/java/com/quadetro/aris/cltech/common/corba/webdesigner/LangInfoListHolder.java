/*
 * Wraps a VDesignerLangInfo array as a Streamable for CORBA out or inout parameters, with
 * LangInfoListHelper doing the encoding and supplying the type.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LangInfoListHolder
  implements Streamable
{
  /**
   * Null after the no-argument constructor; writing while it is null fails in the helper.
   */
  public VDesignerLangInfo[] value;

  public LangInfoListHolder()
  {
  }

  public LangInfoListHolder(VDesignerLangInfo[] initialValue)
  {
    this.value = initialValue;
  }

  public void _read(InputStream i) {
    this.value = LangInfoListHelper.read(i);
  }

  public void _write(OutputStream o) {
    LangInfoListHelper.write(o, this.value);
  }

  public TypeCode _type() {
    return LangInfoListHelper.type();
  }
}
