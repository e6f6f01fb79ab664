/*
 * Carries a VModelTemplateFlagValidityEnum reference through the CORBA holder contract, with each
 * method passing to VModelTemplateFlagValidityEnumHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VModelTemplateFlagValidityEnumHolder
  implements Streamable
{
  /**
   * May be null, which is what _read leaves after reading a nil reference.
   */
  public VModelTemplateFlagValidityEnum value;

  public VModelTemplateFlagValidityEnumHolder()
  {
  }

  public VModelTemplateFlagValidityEnumHolder(VModelTemplateFlagValidityEnum s)
  {
    value = s;
  }

  public void _read(InputStream is)
  {
    // The helper's read returns a typed stub sharing the received delegate when no local object is
    // given.
    value = VModelTemplateFlagValidityEnumHelper.read(is);
  }

  public void _write(OutputStream os)
  {
    VModelTemplateFlagValidityEnumHelper.write(os,value);
  }

  public TypeCode _type()
  {
    return VModelTemplateFlagValidityEnumHelper.type();
  }
}
