/*
 * Base meta info for every data-flow node type, giving new nodes a fixed default size.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation.DefaultNodeMetaInfo;

import java.awt.Rectangle;

public class ADFNodeMetaInfo extends DefaultNodeMetaInfo {

  public ADFNodeMetaInfo() {

  }

  public Rectangle getInitialBounds() {
    // A 100 by 100 rectangle at the origin; ADFPlaceNodeInteraction squeezes it into the dragged
    // rectangle for the placement preview.
    return new Rectangle(100, 100);
  }

}
