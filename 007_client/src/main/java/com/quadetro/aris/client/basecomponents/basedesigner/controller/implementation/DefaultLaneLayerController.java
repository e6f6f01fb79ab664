/*
 * Forwards drawing, overview drawing, page printing and metafile export for the lane layer of a
 * designer pane to that layer's handler. Each call looks up the layer again through
 * LayerAdministrationHelper and does nothing when no layer is returned.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

public class DefaultLaneLayerController implements ILaneLayerController {
  /**
   * Designer-Pane, in dem der jeweilige Layer liegt
   */
  private DesignerPane m_designerPane;

  /**
   * Konstruktor.
   *
   * @param p_designerPane designerPane
   */
  public DefaultLaneLayerController(DesignerPane p_designerPane) {
    super();

    ADebug.Assert(p_designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");
    m_designerPane = p_designerPane;
  }

  public void dispose() {
    // After dispose the pane reference is null, and later calls pass that null to
    // LayerAdministrationHelper.getLaneLayer.
    m_designerPane = null;
  }

  public void draw(AGraphics p_graphics) {
    // The layer is not cached here, so each call uses whatever layer the helper returns at that
    // moment.
    Layer laneLayer = getLayer();

    if (laneLayer != null) {
      laneLayer.getLayerHandler().draw(p_graphics);
    }
  }

  public void drawOverview(AGraphics p_graphics) {
    Layer laneLayer = getLayer();

    if (laneLayer != null) {
      laneLayer.getLayerHandler().drawOverview(p_graphics);
    }
  }

  /**
   * The page number and rectangle go to the handler unchanged; this class does not check them.
   */
  public void printPage(AGraphics p_graphics, int p_pageNo, Rectangle p_pageRect) {
    Layer laneLayer = getLayer();

    if (laneLayer != null) {
      laneLayer.getLayerHandler().printPage(p_graphics, p_pageNo, p_pageRect);
    }
  }

  public void exportMetafile(AGraphics p_graphics) {
    Layer laneLayer = getLayer();

    if (laneLayer != null) {
      laneLayer.getLayerHandler().exportMetafile(p_graphics);
    }
  }

  /**
   * Liefert den aktuellen Lane-Layer.
   */
  private Layer getLayer() {
    return LayerAdministrationHelper.getLaneLayer(m_designerPane);
  }
}
