/*
 * Carries a VTemplateInformation array as a CORBA out or inout parameter, moving the public value
 * field to and from streams through VTemplateInformationListHelper, which writes a count followed
 * by the elements; _type returns that helper's alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class VTemplateInformationListHolder
  implements org.omg.CORBA.portable.Streamable
{
  public VTemplateInformation[] value;
  
  public VTemplateInformationListHolder() {}
  
  public VTemplateInformationListHolder(VTemplateInformation[] _value)
  {
    value = _value;
  }
  
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = VTemplateInformationListHelper.read(i);
  }
  
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    VTemplateInformationListHelper.write(o, value);
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return VTemplateInformationListHelper.type();
  }
}
