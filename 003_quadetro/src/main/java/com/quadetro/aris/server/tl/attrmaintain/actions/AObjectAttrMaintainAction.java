/*
 * The object action combines object options with the inherited selected-object list and passes
 * them, with the session id, progress results and attribute options, to a new
 * AObjectAttrMaintainEngine.
 */
package com.quadetro.aris.server.tl.attrmaintain.actions;

import com.quadetro.aris.common.attrmaintain.IAttrObjectOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.AObjectAttrMaintainEngine;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.IAttrMaintainEngine;

public class AObjectAttrMaintainAction extends ASelectionAttrMaintainActionBase {

  private final IAttrObjectOptions m_objectOptions;

  public AObjectAttrMaintainAction(long iDBSessionId, IOID[] selectedObjects, IAttrObjectOptions options, IAttributeOptions attributeOptions) {
    super(iDBSessionId, selectedObjects, attributeOptions);
    m_objectOptions = options;
  }

  protected IAttrObjectOptions getObjectOptions() {
    return m_objectOptions;
  }

  /**
   * Called by the base run() for every execution; the options array and selection are passed by
   * reference, as stored by the constructors.
   */
  @Override
  protected IAttrMaintainEngine getAttrMaintainEngine() {
    return new AObjectAttrMaintainEngine(getProgressResultsFile(), getDbSessionID(), getSelectedObjects(), getObjectOptions(), getAttributeOptions());
  }
}
