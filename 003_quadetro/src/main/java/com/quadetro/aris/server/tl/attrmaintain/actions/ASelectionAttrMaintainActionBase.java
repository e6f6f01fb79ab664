/*
 * Shared base for the selection-based actions, storing the selected-object array that the group,
 * model, object and plain-selection subclasses pass to their engines.
 */
package com.quadetro.aris.server.tl.attrmaintain.actions;

import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.common.datatypes.IOID;

public abstract class ASelectionAttrMaintainActionBase extends AAttrMaintainAction {
  /**
   * Stored as given, without copying or null checks.
   */
  private final IOID[] m_selectedObjects;

  public ASelectionAttrMaintainActionBase(long iDBSessionId, IOID[] selectedObjects, IAttributeOptions attributeOptions) {
    super(iDBSessionId, attributeOptions);
    m_selectedObjects = selectedObjects;
  }

  protected IOID[] getSelectedObjects() {
    return m_selectedObjects;
  }
}
