/*
 * Carries a VTemplateInformation as a CORBA out or inout parameter: _read and _write move the
 * public value field through VTemplateInformationHelper, and _type reports that helper's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class VTemplateInformationHolder
  implements org.omg.CORBA.portable.Streamable
{
  public VTemplateInformation value;
  
  public VTemplateInformationHolder() {}
  
  public VTemplateInformationHolder(VTemplateInformation _value)
  {
    value = _value;
  }
  
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = VTemplateInformationHelper.read(i);
  }
  
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    VTemplateInformationHelper.write(o, value);
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return VTemplateInformationHelper.type();
  }
}
