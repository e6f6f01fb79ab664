/*
 * Marker type that ADFLinkEdgeMetaInfo uses to refuse links at either end.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos;

public class APropertyCarrierNodeMetaInfo extends ADFNodeMetaInfo {

  public APropertyCarrierNodeMetaInfo() {

  }

}
