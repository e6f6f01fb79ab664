/*
 * Meta info for a property node, which needs a parent presentation and keeps the typed node it
 * stands for.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos;

import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNodeWithType;

public class APropertyNodeMetaInfo extends ADFNodeMetaInfo {

  private ADFNodeWithType m_elementWithType;

  public APropertyNodeMetaInfo(ADFNodeWithType elementWithType) {
    super();
    m_elementWithType = elementWithType;
  }

  @Override
  public boolean needParentPresentation() {
    return true;
  }

}
