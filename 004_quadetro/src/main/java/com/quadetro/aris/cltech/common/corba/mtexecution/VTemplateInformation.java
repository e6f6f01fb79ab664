/*
 * Holds the two fields of the IDL struct VTemplateInformation, an int model type and a template
 * GUID, as public fields that the helper and the convertors read and write directly.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class VTemplateInformation
  implements org.omg.CORBA.portable.IDLEntity
{
  // TODO können diese auf private gestellt werden?!
  public int m_lModelType;
  public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID m_TemplateGuid;
  
  private static final String _ob_id = "IDL:mtexecution/VTemplateInformation:1.0";
  
  public VTemplateInformation() {}
  
  public VTemplateInformation(int _m_lModelType, com.quadetro.aris.cltech.common.corba.ariscommon.VGUID _m_TemplateGuid)
  {
    m_lModelType = _m_lModelType;
    m_TemplateGuid = _m_TemplateGuid;
  }
}
