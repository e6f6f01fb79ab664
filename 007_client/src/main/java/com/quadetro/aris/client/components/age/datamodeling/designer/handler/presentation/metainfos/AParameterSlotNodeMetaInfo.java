/*
 * Meta info for parameter slot nodes, which cannot be placed without a parent presentation.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos;

public class AParameterSlotNodeMetaInfo extends ADFNodeMetaInfo {

  public AParameterSlotNodeMetaInfo() {
    super();
  }

  @Override
  public boolean needParentPresentation() {
    return true;
  }

}
