/*
 * Serializable carrier for an operation type and two nested option objects, copied field by field
 * to and from its core-package namesake by BIOptionConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

public class BIOption implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ITLObject
{
  public int m_nOperationType;
  public SyncOptions m_syncOption;
  public DownloadQueryFilesOption m_downloadQueryFilesOption;

  public BIOption() {
  }

  public BIOption(int m_nOperationType, SyncOptions m_syncOption, DownloadQueryFilesOption m_downloadQueryFilesOption) {
    this.m_nOperationType = m_nOperationType;
    this.m_syncOption = m_syncOption;
    this.m_downloadQueryFilesOption = m_downloadQueryFilesOption;
  }

  /**
   * This is the fixed stream identifier, so changing it makes instances serialized before the
   * change fail to deserialize.
   */
  static final long serialVersionUID = -6565287854954390281L;
}
