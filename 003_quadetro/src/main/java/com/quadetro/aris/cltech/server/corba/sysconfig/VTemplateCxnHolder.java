/*
 * Streamable box for one VTemplateCxn, used where CORBA needs an out or inout slot; reading,
 * writing and the TypeCode all go through VTemplateCxnHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VTemplateCxnHolder
    implements Streamable
{

  public VTemplateCxn value;

  public VTemplateCxnHolder() {}

  public VTemplateCxnHolder(VTemplateCxn initial)
  {
    value = initial;
  }

  /**
   * Replaces value with a freshly read struct.
   */
  public void _read(InputStream in)
  {
    value = VTemplateCxnHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    VTemplateCxnHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return VTemplateCxnHelper.type();
  }
}
