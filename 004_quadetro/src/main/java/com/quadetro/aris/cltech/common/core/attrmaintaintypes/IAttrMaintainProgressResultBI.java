package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

/**
 * Attribute Maintenance progress result business interface.
 * 
 */
public interface IAttrMaintainProgressResultBI extends IProgressResultsFileTransferBI {

  /**
   * Checks the status of the Attribute Maintenance task.
   * 
   * @return  returns {@code true} if the process was finished without errors
   */
  public boolean successful();
}
