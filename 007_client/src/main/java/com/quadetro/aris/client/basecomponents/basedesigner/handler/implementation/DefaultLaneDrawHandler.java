/*
 * Draws the separator line of one lane, using the lane drawer that the header controller supplies
 * for the lane's inverted orientation. draw picks the separator direction from the lane's
 * orientation and passes position, start and length to drawLaneSeparator, which adds the lane's
 * separator pen. The overview rendering reuses the same path. Nothing is drawn when no drawer is
 * available.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.lanes.ILaneDrawer;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

public class DefaultLaneDrawHandler implements ILaneDrawHandler {
  private final ILane m_lane;
  
  public DefaultLaneDrawHandler(ILane lane) {
    ADebug.Assert((lane != null), "Parameter \"lane\" darf nicht null sein!");
    this.m_lane = lane;
  }
  
  public void draw(AGraphics g, Rectangle bounds, int separatorPosition, IDrawOptions drawOptions) {
    ILaneDrawer laneDrawer = getLaneDrawer();
    if (laneDrawer != null)
      if (LaneHelper.isLaneVertical(this.m_lane)) {
        drawLaneSeparator(laneDrawer, true, g, separatorPosition, bounds.y, bounds.height);
      } else {
        drawLaneSeparator(laneDrawer, false, g, bounds.x, separatorPosition, bounds.width);
      }  
  }
  
  private void drawLaneSeparator(ILaneDrawer laneDrawer, boolean verticalSeparator, AGraphics g, int separatorPosition, int startPosition, int size) {
    // The first flag passed to the drawer is always true, and the draw options are not passed on.
    laneDrawer.drawLaneSeparator(true, verticalSeparator, g, this.m_lane
        .getLanePropertyHandler().getSeparatorPen(), separatorPosition, startPosition, size);
  }
  
  public void drawOverview(AGraphics g, Rectangle bounds, int separatorPosition, IDrawOptions drawOptions) {
    draw(g, bounds, separatorPosition, drawOptions);
  }
  
  protected final ILane getLane() {
    return this.m_lane;
  }
  
  protected final ILaneDrawer getLaneDrawer() {
    // The drawer is looked up for the inverted orientation, not the lane's own.
    return this.m_lane.getDesignerDocument().getLaneHeaderController().getLaneDrawer(this.m_lane
        .getOrientation().invert());
  }
}
