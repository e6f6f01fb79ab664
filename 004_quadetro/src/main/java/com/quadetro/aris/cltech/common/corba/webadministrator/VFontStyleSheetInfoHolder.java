/*
 * Carries a VFontStyleSheetInfo through CORBA out and inout parameters. _read, _write and _type
 * delegate to VFontStyleSheetInfoHelper, so a stream that is not CORBA 2.3 makes both stream
 * methods throw BAD_PARAM.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VFontStyleSheetInfoHolder
  implements Streamable
{
  public VFontStyleSheetInfo value;

  public VFontStyleSheetInfoHolder()
  {
  }

  public VFontStyleSheetInfoHolder(VFontStyleSheetInfo initialValue)
  {
    this.value = initialValue;
  }

  public void _read(InputStream istream)
  {
    this.value = VFontStyleSheetInfoHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
    VFontStyleSheetInfoHelper.write(ostream, this.value);
  }

  public TypeCode _type()
  {
    return VFontStyleSheetInfoHelper.type();
  }
}
