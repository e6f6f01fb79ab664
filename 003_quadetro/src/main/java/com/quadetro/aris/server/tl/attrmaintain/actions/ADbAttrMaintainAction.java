/*
 * The database-wide action keeps the converted database options and supplies them, with the
 * session id, progress results and attribute options, to a new ADbAttrMaintainEngine.
 */
package com.quadetro.aris.server.tl.attrmaintain.actions;

import com.quadetro.aris.common.attrmaintain.IAttrDatabaseOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.ADbAttrMaintainEngine;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.IAttrMaintainEngine;

public class ADbAttrMaintainAction extends AAttrMaintainAction {
  private final IAttrDatabaseOptions m_DbOptions;

  public ADbAttrMaintainAction(long iDBSessionId, IAttrDatabaseOptions options, IAttributeOptions attributeOptions) {
    super(iDBSessionId, attributeOptions);
    m_DbOptions = options;
  }

  protected IAttrDatabaseOptions getDbOptions() {
    return m_DbOptions;
  }

  /**
   * A fresh engine is built on each call. It reads the progress results at that moment, so
   * setProgressResult has to be called before run().
   */
  @Override
  protected IAttrMaintainEngine getAttrMaintainEngine() {
    return new ADbAttrMaintainEngine(getProgressResultsFile(), getDbSessionID(), getDbOptions(), getAttributeOptions());
  }
}
