/*
 * The group action adds group options to the selected-object list held by its base class and
 * passes both, with the session id, progress results and attribute options, to an
 * AGroupAttrMaintainEngine.
 */
package com.quadetro.aris.server.tl.attrmaintain.actions;

import com.quadetro.aris.common.attrmaintain.IAttrGroupOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.AGroupAttrMaintainEngine;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.IAttrMaintainEngine;

public class AGroupAttrMaintainAction extends ASelectionAttrMaintainActionBase {

  private final IAttrGroupOptions m_groupOptions;

  public AGroupAttrMaintainAction(long iDBSessionId, IOID[] selectedObjects, IAttrGroupOptions options, IAttributeOptions attributeOptions) {
    super(iDBSessionId, selectedObjects, attributeOptions);
    m_groupOptions = options;

  }

  protected IAttrGroupOptions getGroupOptions() {
    return m_groupOptions;
  }

  /**
   * Built once per run() by the base class; the progress results and selected objects are read
   * when it is called, not in the constructor.
   */
  @Override
  protected IAttrMaintainEngine getAttrMaintainEngine() {
    return new AGroupAttrMaintainEngine(getProgressResultsFile(), getDbSessionID(), getSelectedObjects(), getGroupOptions(), getAttributeOptions());
  }
}
