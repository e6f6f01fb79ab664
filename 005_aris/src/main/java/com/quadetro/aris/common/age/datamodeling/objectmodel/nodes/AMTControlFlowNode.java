/*
 * A control flow node carrying a guid string and a fixed display name, both given at construction;
 * getDisplayName returns that stored name instead of the superclass value.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.nodes;

import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;

import java.awt.Rectangle;

public class AMTControlFlowNode extends ADFControlFlowNode {
  private String m_guid;
  private String m_displayName;

  public AMTControlFlowNode(AAbstractDesignerDataFlowModel model, Rectangle constraint, String guid, String displayName) {
    super(model, constraint);
    m_guid = guid;
    m_displayName = displayName;
  }

  public String getGuid() {
    return m_guid;
  }

  @Override
  public String getDisplayName() {
    return m_displayName;
  }
}
