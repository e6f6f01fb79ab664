/*
 * Carries a VFontStyleNodeInfo through CORBA out and inout parameters. _read and _write delegate
 * to VFontStyleNodeInfoHelper, so both need CORBA 2.3 streams and throw BAD_PARAM otherwise, while
 * _type returns the helper's cached type code.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VFontStyleNodeInfoHolder
  implements Streamable
{
  public VFontStyleNodeInfo value;

  public VFontStyleNodeInfoHolder()
  {
  }

  public VFontStyleNodeInfoHolder(VFontStyleNodeInfo initialValue)
  {
    this.value = initialValue;
  }

  public void _read(InputStream istream)
  {
    this.value = VFontStyleNodeInfoHelper.read(istream);
  }

  public void _write(OutputStream ostream)
  {
    VFontStyleNodeInfoHelper.write(ostream, this.value);
  }

  public TypeCode _type()
  {
    return VFontStyleNodeInfoHelper.type();
  }
}
