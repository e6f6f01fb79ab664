/*
 * The model action keeps model options on top of the selected objects from its base class and
 * builds an AModelAttrMaintainEngine that receives them with the session id, progress results and
 * attribute options.
 */
package com.quadetro.aris.server.tl.attrmaintain.actions;

import com.quadetro.aris.common.attrmaintain.IAttrModelOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.AModelAttrMaintainEngine;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.IAttrMaintainEngine;

public class AModelAttrMaintainAction extends ASelectionAttrMaintainActionBase {
  private final IAttrModelOptions m_modelOptions;

  public AModelAttrMaintainAction(long iDBSessionId, IOID[] selectedObjects, IAttrModelOptions options, IAttributeOptions attributeOptions) {
    super(iDBSessionId, selectedObjects, attributeOptions);
    m_modelOptions = options;
  }

  protected IAttrModelOptions getModelOptions() {
    return m_modelOptions;
  }

  /**
   * The base run() calls this before starting(), so the engine captures whatever progress results
   * object is set at that point.
   */
  @Override
  protected IAttrMaintainEngine getAttrMaintainEngine() {
    return new AModelAttrMaintainEngine(getProgressResultsFile(), getDbSessionID(), getSelectedObjects(), getModelOptions(), getAttributeOptions());
  }
}
