/*
 * Forwards drawing, overview drawing, page printing and metafile export to the handler of the
 * pane's status-info layer. The layer is looked up afresh through LayerAdministrationHelper on
 * every call, and each call does nothing when no such layer is found. dispose only drops the pane
 * reference.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IStatusInfoLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

public class DefaultStatusInfoLayerController implements IStatusInfoLayerController {

  private DesignerPane m_designerPane;

  public DefaultStatusInfoLayerController (DesignerPane designerPane) {
    super ();
    ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");
    this.m_designerPane =  designerPane;
  }

  public void dispose() {
    m_designerPane = null;
  }

  public void draw(AGraphics graphics) {
    Layer layer = getLayer();
    if (layer != null) {
      layer.getLayerHandler().draw(graphics);
    }
  }

  public void drawOverview(AGraphics graphics) {
    Layer layer = getLayer();
    if (layer != null) {
      layer.getLayerHandler().drawOverview(graphics);
    }
  }

  public void printPage(AGraphics graphics, int pageIndex, Rectangle pageSize) {
    Layer layer = getLayer();
    if (layer != null) {
      layer.getLayerHandler().printPage(graphics, pageIndex, pageSize);
    }
  }

  public void exportMetafile(AGraphics graphics) {
    Layer layer = getLayer();
    if (layer != null) {
      layer.getLayerHandler().exportMetafile(graphics);
    }
  }

  /**
   * Not cached, so a status-info layer added or removed after construction is seen by the next
   * call.
   */
  private Layer getLayer() {
    return LayerAdministrationHelper.getStatusInfoLayer(m_designerPane);
  }
}
