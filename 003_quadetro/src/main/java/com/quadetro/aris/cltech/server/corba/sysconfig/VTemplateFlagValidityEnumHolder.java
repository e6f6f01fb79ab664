/*
 * Streamable box for one VTemplateFlagValidityEnum reference, used for CORBA out and inout
 * parameters; it hands reading, writing and the TypeCode to VTemplateFlagValidityEnumHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VTemplateFlagValidityEnumHolder
    implements Streamable
{

  public VTemplateFlagValidityEnum value;

  public VTemplateFlagValidityEnumHolder() {}

  public VTemplateFlagValidityEnumHolder(VTemplateFlagValidityEnum initial)
  {
    value = initial;
  }

  /**
   * A null reference on the stream leaves value null.
   */
  public void _read(InputStream in)
  {
    value = VTemplateFlagValidityEnumHelper.read(in);
  }

  public void _write(OutputStream out)
  {
    VTemplateFlagValidityEnumHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return VTemplateFlagValidityEnumHelper.type();
  }
}
