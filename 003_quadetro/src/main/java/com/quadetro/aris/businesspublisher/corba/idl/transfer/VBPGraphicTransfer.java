/*
 * Data struct pairing an export name with a byte array and an identifier string, marshalled in
 * that order by VBPGraphicTransferHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

final public class VBPGraphicTransfer
  implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:transfer/VBPGraphicTransfer:1.0";

  public String m_ExportName;

  public byte[] m_Data;

  public String m_guid;

  public VBPGraphicTransfer()
  {
  }

  public VBPGraphicTransfer(String m_ExportName, byte[] m_Data, String m_guid)
  {
    this.m_ExportName = m_ExportName;
    this.m_Data = m_Data;
    this.m_guid = m_guid;
  }
}
