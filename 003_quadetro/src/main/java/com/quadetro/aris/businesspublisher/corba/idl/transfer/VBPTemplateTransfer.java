/*
 * Holds one template for transfer: its byte data, a VGUID and an export name, all public and null
 * until set. VBPTemplateTransferHelper marshals them in this order.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;


public final class VBPTemplateTransfer implements org.omg.CORBA.portable.IDLEntity
{

  public byte[] m_TemplateData = null;

  public VGUID m_TemplateGUID = null;

  public String m_ExportName = null;

  public VBPTemplateTransfer ()
  {
  }

  public VBPTemplateTransfer (byte[] _m_TemplateData, VGUID _m_TemplateGUID, String _m_ExportName)
  {
    m_TemplateData = _m_TemplateData;
    m_TemplateGUID = _m_TemplateGUID;
    m_ExportName = _m_ExportName;
  }

}
