/*
 * Pairs a file transfer reference with a VDMS file item as a CORBA IDL struct; both fields start
 * null.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;


public final class VDMSFileTransferItem implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Holds the same repository id that VDMSFileTransferItemHelper.id returns.
   */
  private static final String _ob_id = "IDL:dmsintegration/VDMSFileTransferItem:1.0";
  public IFileTransfer m_fileTransfer = null;
  public VDMSFileItem m_vdmsFileItem = null;

  public VDMSFileTransferItem ()
  {
  }

  public VDMSFileTransferItem (IFileTransfer _m_fileTransfer, VDMSFileItem _m_vdmsFileItem)
  {
    m_fileTransfer = _m_fileTransfer;
    m_vdmsFileItem = _m_vdmsFileItem;
  }

}
