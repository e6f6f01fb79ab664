/*
 * Serializable carrier for an operation type, sync options and the extended download-query-files
 * option, mirrored in the core package and converted by BIOptionExConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

public class BIOptionEx implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ITLObject
{
  public int m_nOperationType;
  public SyncOptions m_syncOption;
  public DownloadQueryFilesOptionEx m_downloadQueryFilesOptionEx;

  public BIOptionEx() {
  }

  public BIOptionEx(int m_nOperationType, SyncOptions m_syncOption, DownloadQueryFilesOptionEx m_downloadQueryFilesOptionEx) {
    this.m_nOperationType = m_nOperationType;
    this.m_syncOption = m_syncOption;
    this.m_downloadQueryFilesOptionEx = m_downloadQueryFilesOptionEx;
  }

  /**
   * This is the fixed stream identifier, so altering it makes earlier serialized BIOptionEx data
   * fail to deserialize.
   */
  static final long serialVersionUID = -302999481227884298L;
}
