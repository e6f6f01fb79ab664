/*
 * Plain data holder for one method transfer: four byte arrays, a VGUID, an export name and an
 * array of VBPMethodProperties, all public and null until set. VBPMethodTransferHelper reads and
 * writes the fields in declaration order.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;


public final class VBPMethodTransfer implements org.omg.CORBA.portable.IDLEntity
{

  public byte[] m_Data = null;

  public byte[] m_CheckSum = null;

  /**
   * Must hold exactly 16 bytes when written, as VGUIDHelper.write enforces.
   */
  public VGUID m_FilterGUID = null;

  public String m_ExportName = null;

  public byte[] m_FilterData = null;

  public byte[] m_MethodExtensionData = null;

  public VBPMethodProperties[] m_MethodProperties = null;

  public VBPMethodTransfer ()
  {
  }

  public VBPMethodTransfer (byte[] _m_Data, byte[] _m_CheckSum, VGUID _m_FilterGUID, String _m_ExportName, byte[] _m_FilterData, byte[] _m_MethodExtensionData, VBPMethodProperties[] _m_MethodProperties)
  {
    m_Data = _m_Data;
    m_CheckSum = _m_CheckSum;
    m_FilterGUID = _m_FilterGUID;
    m_ExportName = _m_ExportName;
    m_FilterData = _m_FilterData;
    m_MethodExtensionData = _m_MethodExtensionData;
    m_MethodProperties = _m_MethodProperties;
  }

}
