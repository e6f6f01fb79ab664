/*
 * Draws a component shape: a rectangular body with two node rectangles sticking out of its left
 * side, stacked and centred vertically. All geometry is recomputed from getBounds on each call.
 * The body starts 29 units right of the left edge, so each node straddles the body's left border.
 * The preferred size adds one node width, anchor points that land on a node snap to that node's
 * left edge, and shadow, background and frame are drawn as separate passes. recalculateLayoutImpl
 * stores the area for embedded elements before the superclass layout runs.
 */
package com.quadetro.aris.common.uml.drawing.structure;

import com.quadetro.aris.common.uml.drawing.core.RectangularCompartmentsDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.structure.formatter.ComponentFormatter;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

public abstract class UmlComponentBaseDrawUtility extends RectangularCompartmentsDrawUtility {
  /**
   * Node size and the vertical gap between the two nodes, in the same units as getBounds.
   */
  private static final int NODE_WIDTH = 60;
  private static final int NODE_HEIGHT = 40;
  private static final int NODE_DISTANCE = 20;

  private Rectangle areaForEmbeddedElements;

  public UmlComponentBaseDrawUtility(IUmlNodePresentationElement presentationElement) {
    super(presentationElement, ComponentFormatter.getInstance());
    areaForEmbeddedElements = new Rectangle(0, 0, 0, 0);
  }

  /**
   * Adds NODE_WIDTH (60) to the width the superclass computes for the compartments; the height is
   * left unchanged.
   */
  protected Dimension calculatePreferedSizeInternal(AGraphics graphics) {
    Dimension result = super.calculatePreferedSizeInternal(graphics);

    result.width += NODE_WIDTH;

    return result;
  }

  /**
   * Takes the nearest point on the body's bounds, then moves it to the node's left edge x if it
   * falls inside a node, checking the upper node first. Example: with bounds (0,0,200,100) the
   * upper node spans y 0..39, so the left-edge point (29,20) becomes (0,20).
   */
  public Point findNearestAnchorPoint(Point nearToPoint) {
    // determine connection point on component body
    Point connectionPoint = this.findNearestAnchorPoint(this.getBodyPolygon().getBounds(), nearToPoint);

    // move the connection point on node
    Rectangle upperNodeBounds = this.getNodePolygon(true).getBounds();
    if (upperNodeBounds.contains(connectionPoint)) {
      connectionPoint.x = upperNodeBounds.x;
    }
    else {
      // bottom node
      Rectangle lowerNodeBounds = this.getNodePolygon(false).getBounds();
      if (lowerNodeBounds.contains(connectionPoint)) {
        connectionPoint.x = lowerNodeBounds.x;
      }
    }

    return connectionPoint;
  }

  /**
   * Fills only the body; the nodes are filled in drawFrame so that they cover the body's outline.
   */
  protected void drawBackground(AGraphics graphics) {
    graphics.setBrush(this.getPresentationElement().getBackgroundBrush());
    graphics.fill(this.getBodyPolygon());
  }

  /**
   * Order matters: the body is outlined first, then the nodes are filled over the body's left
   * border and outlined last. Reversing these steps would leave the body line visible across the
   * nodes.
   */
  protected void drawFrame(AGraphics graphics, Color color) {
    Polygon upperNodePolygon = this.getNodePolygon(true);
    Polygon lowerNodePolygon = this.getNodePolygon(false);

    graphics.setPen(new AGraphicsPen(0, this.getPresentationElement().getLineThickness(), color));

    graphics.draw(this.getBodyPolygon());

    graphics.setBrush(this.getPresentationElement().getBackgroundBrush());

    graphics.fill(upperNodePolygon);
    graphics.fill(lowerNodePolygon);

    graphics.setColor(color);

    graphics.draw(upperNodePolygon);
    graphics.draw(lowerNodePolygon);
  }

  /**
   * Final, so subclasses cannot change this order: node shadows are drawn first, then the body
   * shadow.
   */
  protected final void drawShadow(AGraphics graphics) {
    Polygon bodyPolygon = this.getBodyPolygon();
    Polygon upperNodePolygon = this.getNodePolygon(true);
    Polygon lowerNodePolygon = this.getNodePolygon(false);

    graphics.drawShade(upperNodePolygon);
    graphics.drawShade(lowerNodePolygon);
    graphics.drawShade(bodyPolygon);
  }

  private Polygon getBodyPolygon() {
    Polygon result = new Polygon();

    // NODE_WIDTH / 2 - 1 = 29, so the body's left edge runs through the middle of the nodes, which
    // span x to x+59.
    int left = this.getBounds().x + NODE_WIDTH / 2 - 1;
    int top = this.getBounds().y;
    int right = this.getBounds().x + this.getBounds().width;
    int bottom = top + this.getBounds().height;

    result.addPoint(left, top);
    result.addPoint(right, top);
    result.addPoint(right, bottom);
    result.addPoint(left, bottom);
    result.addPoint(left, top);

    return result;
  }

  private int getNodeVerticalDistanceFromBody() {
    // Half of the height left after two nodes and the gap, clamped at 0. For example, a height of
    // 140 gives (140-80-20)/2 = 20. Below a height of 100 the nodes start at the top, and the
    // lower node can reach past the body's bottom.
    return Math.max((this.getBounds().height - NODE_HEIGHT * 2 - NODE_DISTANCE) / 2, 0);
  }

  private int getNodeElementYCoordinate(boolean isUpper) {
    if (isUpper) {
      return this.getBounds().y + this.getNodeVerticalDistanceFromBody();
    }
    else {
      // The lower node starts one node height plus NODE_DISTANCE below the upper node.
      return this.getBounds().y + this.getNodeVerticalDistanceFromBody() + NODE_HEIGHT + NODE_DISTANCE;
    }
  }

  private Polygon getNodePolygon(boolean isUpper) {
    Polygon result = new Polygon();

    int left = this.getBounds().x;
    int top = this.getNodeElementYCoordinate(isUpper);
    // right and bottom are the last coordinates inside the node, so it covers NODE_WIDTH by
    // NODE_HEIGHT positions.
    int right = left + NODE_WIDTH - 1;
    int bottom = top + NODE_HEIGHT - 1;

    result.addPoint(left, top);
    result.addPoint(right, top);
    result.addPoint(right, bottom);
    result.addPoint(left, bottom);
    result.addPoint(left, top);

    return result;
  }

  protected void addSupportedDisplayOptions() {
    super.addSupportedDisplayOptions();
    // Makes the show-properties option available in addition to the ones the superclass supports.
    this.addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_PROPERTIES);
  }

  protected void recalculateLayoutImpl(AGraphics graphics) {
    // Computed before the superclass layout, from the current compartments and the presentation
    // element's bounding rect. Until the first layout, the stored area is the empty rectangle set
    // in the constructor.
    this.areaForEmbeddedElements = ComponentFormatter.getInstance().calculateAllowedAreaForEmbeddedElements(this.getCompartments(), this.getPresentationElement().getBoundingRect(), graphics);
    super.recalculateLayoutImpl(graphics);
  }

  /**
   * Returns the stored rectangle itself, so changes a caller makes to it change the area this
   * utility holds.
   */
  public Rectangle getAllowedAreaForEmbeddedElements() {
    return this.areaForEmbeddedElements;
  }
}
