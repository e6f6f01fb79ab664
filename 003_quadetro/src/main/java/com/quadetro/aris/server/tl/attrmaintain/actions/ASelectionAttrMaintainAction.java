/*
 * Handles a plain selection with no scope-specific options: the engine gets only the session id,
 * progress results, selected objects and attribute options.
 */
package com.quadetro.aris.server.tl.attrmaintain.actions;

import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.ASelectionAttrMaintainEngine;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.engine.IAttrMaintainEngine;

public class ASelectionAttrMaintainAction extends ASelectionAttrMaintainActionBase {
  public ASelectionAttrMaintainAction(long iDBSessionId, IOID[] selectedObjects, IAttributeOptions attributeOptions) {
    super(iDBSessionId, selectedObjects, attributeOptions);
  }

  /**
   * Unlike the sibling selection actions, no extra options are read here, so only the base-class
   * state feeds the engine.
   */
  @Override
  protected IAttrMaintainEngine getAttrMaintainEngine() {
    return new ASelectionAttrMaintainEngine(getProgressResultsFile(), getDbSessionID(), getSelectedObjects(), getAttributeOptions());
  }
}
