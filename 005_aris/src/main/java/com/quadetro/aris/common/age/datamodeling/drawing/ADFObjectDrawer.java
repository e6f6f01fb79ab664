/*
 * Renders a data-flow model onto an AGraphics canvas by acting as a visitor. drawObjectDirect
 * hands an element to accept, which calls back the visit overload that matches the element:
 * operators, parameter slots, control-flow containers, typed property and variable nodes, or flow
 * edges. Variable, attribute-constant, property and child-bearing nodes all go through the
 * typed-node path, which asks the nested DefaultDrawerConfig to wrap the label and place the type
 * text before painting. Every step changes the one shared graphics object's brush, color, stroke,
 * clip and font, so several steps save and restore those settings around their work. Static
 * helpers build edge shapes (polylines, chained Bezier pieces, single centered curves) and draw
 * them as two-layer tubes.
 */
package com.quadetro.aris.common.age.datamodeling.drawing;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFCombinedFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.handler.ADFPropertyFilledState;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFAttributeConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNodeWithChildren;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNodeWithType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFOperatorNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFParameterSlotNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFVariableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.INodeWithChildren;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.INodeWithParent;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.ADFDefaultVisitor;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.graphics.animation.IAnimatableObject;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.aris.common.graphics.helper.DrawUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.publicinterface.ABrushType;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.RoundRectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.UIManager;

/**
 * Visit overloads paint only visible elements. All but the parameter-slot overload also pass the
 * element on to the base visitor, which receives the visitChildren flag at construction.
 */
class ADFObjectDrawer extends ADFDefaultVisitor implements IDFDDrawer {
   /**
    * Single canvas shared by all visits. Its current brush, pen, stroke, color and clip carry over
    * from one drawing call to the next.
    */
   private final AGraphics m_graphics;
   /**
    * While this is null, flow edges are drawn here as straight tube polylines instead of being
    * handed to a manager.
    */
   private AEdgeManager m_edgeManager = null;
   /**
    * Supplies the fonts, sizes and label layout used when drawing typed nodes.
    */
   protected final ADFObjectDrawer.DefaultDrawerConfig m_config;

   public ADFObjectDrawer(AGraphics graphics, boolean visitChildren, ADFObjectDrawer.DefaultDrawerConfig config) {
      super(visitChildren);
      this.m_graphics = graphics;
      this.m_config = config;
   }

   protected AGraphics getGraphics() {
      return this.m_graphics;
   }

   /**
    * Entry point for drawing one element. accept dispatches back to the visit overload for the
    * element's runtime type, so the element decides which drawing routine runs.
    */
   public void drawObjectDirect(ADFElement element) {
      element.accept(this);
   }

   /**
    * Variables get no extra decoration and are drawn purely as typed nodes. The cast selects the
    * typed-node overload, so this method does not call itself.
    */
   @Override
   public void visit(ADFVariableNode node) {
      this.visit((ADFNodeWithType)node);
   }

   @Override
   public void visit(ADFParameterSlotNode node) {
      if (node.isVisible()) {
         Rectangle boundingRect = node.getBoundingRect();
         // The slot color comes from the slot's position in its operator's parameter list, wrapped
         // by the palette length minus one, so positions cycle through the first five palette
         // entries. For example, position 7 gives 7 % 5 = 2. If the lookup throws, the index stays
         // 0.
         int colorIndex = 0;

         try {
            colorIndex = node.getOperator().getParameterNodes().indexOf(node);
            colorIndex %= DefaultDrawerConfig.m_slotColors.length - 1;
         } catch (Exception e) {
         }

         Color color = DefaultDrawerConfig.m_slotColors[colorIndex];
         Color brighterColor = color.brighter();
         // A gradient brush built from the palette color and its brighter tint fills the slot, and
         // a thin black outline is drawn over the same bounds.
         this.m_graphics.setBrush(AGraphicsBrush.createBrush(ABrushType.GRADIENT_TOP, color, brighterColor));
         this.m_graphics.fill(boundingRect);
         this.m_graphics.setColor(Color.black);
         this.m_graphics.setStroke(DefaultDrawerConfig.g_borderStroke);
         this.m_graphics.draw(new Rectangle(boundingRect.x, boundingRect.y, boundingRect.width, boundingRect.height));
      }

   }

   @Override
   public void visit(ADFOperatorNode node) {
      if (node.isVisible()) {
         Rectangle boundingRect = node.getBoundingRect();
         AMetafile icon = node.getIcon();
         // Operators with parameters get a 50-pixel strip on the left for the slots and a
         // half-ellipse body to the right of it.
         if (node.getParameterNodes().size() > 0) {
            Rectangle slotRect = new Rectangle(boundingRect.x, boundingRect.y, 50, boundingRect.height);
            this.m_graphics.setColor(DefaultDrawerConfig.m_slotColors[1]);
            this.m_graphics.setBrush(AGraphicsBrush.createBrush(ABrushType.GRADIENT_TOP, DefaultDrawerConfig.g_operatorFillColor, DefaultDrawerConfig.g_operatorFillColor.brighter()));
            this.m_graphics.fill(slotRect);
            Rectangle bodyRect = new Rectangle(boundingRect.x + 50, boundingRect.y, boundingRect.width - 50, boundingRect.height);
            // The arc rectangle is centered on the body's left edge and is twice the body's width.
            // An arc that starts at 270 degrees and sweeps 180 degrees is therefore the right half
            // of an ellipse that exactly spans the body. Arc type 2 closes it as a pie so it can
            // be filled.
            Rectangle arcRect = new Rectangle(bodyRect.x - bodyRect.width, bodyRect.y, 2 * bodyRect.width, bodyRect.height);
            this.m_graphics.fill(new Arc2D.Float(arcRect, 270.0F, 180.0F, 2));
            this.m_graphics.setColor(Color.black);
            this.m_graphics.setPen(new AGraphicsPen(0, 1, Color.black));
            this.m_graphics.draw(new Arc2D.Float(arcRect, 270.0F, 180.0F, 2));
            // The 60-pixel icon sits 2 pixels inside the body and is centered vertically in a
            // 70-pixel band. For a height of 100, its top is at y + 5 + 15 = y + 20, so it spans y
            // + 20 to y + 80 around the center y + 50.
            Rectangle iconRect = new Rectangle(bodyRect.x + 2, bodyRect.y + 5 + (bodyRect.height - 70) / 2, 60, 60);
            this.m_graphics.drawMetafile(icon, iconRect, false, false, AGraphicsBrush.createTransparentBrush(), new AGraphicsPen(0, 2, Color.black), 0.0D);
         } else {
            // Operators without parameters are drawn as their icon stretched over the whole
            // bounding rectangle, filled with a gradient that runs from the operator gray to
            // white.
            AGraphicsBrush brush = AGraphicsBrush.createBrush(ABrushType.GRADIENT_TOP, DefaultDrawerConfig.g_operatorFillColor, Color.white);
            (new Rectangle(boundingRect)).grow(-1, -1);
            this.m_graphics.drawMetafile(icon, boundingRect, false, false, brush, new AGraphicsPen(0, 2, Color.black), 0.0D);
         }

         super.visit(node);
      }
   }

   @Override
   public void visit(ADFControlFlowNode node) {
      if (node.isVisible()) {
         // The previous clip is kept so that neither the rounded clip used for the header fill nor
         // any clip left by nested drawing affects later drawing.
         Shape clip = this.m_graphics.getClip();
         Rectangle boundingRect = node.getBoundingRect();
         RoundRectangle2D roundRect = new java.awt.geom.RoundRectangle2D.Double((double)boundingRect.x, (double)boundingRect.y, (double)boundingRect.width, (double)boundingRect.height, 32.0D, 32.0D);
         // Clipping to the same rounded rectangle as the border (arcs of 32) trims the corners of
         // the header fill to match the rounded outline.
         this.m_graphics.setClip(roundRect);
         int headerHeight = node.getHeaderRect().height;
         // The header fill starts 2 pixels below the top and is 2 pixels shorter, so it ends
         // exactly at headerHeight, where drawHeaderText draws the separator line.
         this.fillHeader(node, new Rectangle(boundingRect.x, boundingRect.y + 2, boundingRect.width, headerHeight - 2));
         this.m_graphics.setClip(clip);
         // The border and header text are drawn after the clip is restored, so the outline's edges
         // are not cut away by the rounded clip.
         this.drawOverallBoundary(boundingRect);
         this.drawHeaderText(boundingRect, headerHeight, node.getDisplayName());
         super.visit(node);
         // Restoring again after the base visitor runs resets whatever clip the nested drawing
         // left behind.
         this.m_graphics.setClip(clip);
      }
   }

   /**
    * Uses the same 32-pixel corner arcs as the clip in visit(ADFControlFlowNode), so the border
    * and the header fill line up.
    */
   private void drawOverallBoundary(Rectangle rectangle) {
      this.m_graphics.setColor(Color.black);
      this.m_graphics.setStroke(DefaultDrawerConfig.g_borderStroke);
      this.m_graphics.drawRoundRect(rectangle.x, rectangle.y, rectangle.width, rectangle.height, 32, 32);
   }

   /**
    * When the node has no brush, the header is filled with whatever brush is currently set on the
    * shared graphics.
    */
   private void fillHeader(ADFControlFlowNode node, Rectangle rectangle) {
      AGraphicsBrush brush = node.getBrush();
      if (brush != null) {
         this.m_graphics.setBrush(brush);
      }

      this.m_graphics.fillRect(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
   }

   /**
    * Draws the separator line headerHeight below the top. It then wraps the text to the header
    * width using a font that findBestFontSizeForCarrierHeader has shrunk until the lines fit the
    * header's height where possible.
    */
   protected void drawHeaderText(Rectangle rectangle, int headerHeight, String text) {
      this.m_graphics.drawLine(rectangle.x, rectangle.y + headerHeight, rectangle.x + rectangle.width, rectangle.y + headerHeight);
      this.m_graphics.setFont(this.getConfig().getCarrierHeaderFont());
      Rectangle headerRect = new Rectangle(rectangle.x, rectangle.y, rectangle.width, headerHeight);
      // The minimum size of 5 bounds the shrinking. Text that still overflows at that size is
      // drawn anyway.
      AGraphicsFont font = this.findBestFontSizeForCarrierHeader(text, headerRect, 5);
      List lines = new ArrayList();
      ATextHelper.splitString(text, headerRect.width, font.getCanvasFont(), lines);
      String[] lineArray = (String[])lines.toArray(new String[lines.size()]);
      this.m_graphics.drawString(lineArray, 2, headerRect, font, false);
   }

   /**
    * The node is drawn as a typed node first, then also passed to the base visitor's overload for
    * attribute constants.
    */
   @Override
   public void visit(ADFAttributeConstantNode node) {
      this.visit((ADFNodeWithType)node);
      super.visit(node);
   }

   // Shrinks the header font until the wrapped text fits the rectangle height or the minimum size is reached
   private AGraphicsFont findBestFontSizeForCarrierHeader(String text, Rectangle rectangle, int minHeight) {
      AGraphicsFont font = this.getConfig().getCarrierHeaderFont();
      int height = font.getHeight();
      Dimension bounds;

      do {
         List lines = new ArrayList();
         Font canvasFont = font.getCanvasFont();
         ATextHelper.splitString(text, rectangle.width, canvasFont, lines);
         bounds = ATextHelper.getBounds((String[])lines.toArray(new String[lines.size()]), canvasFont);
         // Each pass re-wraps the text at the rectangle width and measures it. If the text is too
         // tall, the height drops by one. The smaller font is measured on the next pass, and once
         // the height reaches minHeight the loop ends without measuring it. For example, a
         // 12-point header whose wrapped lines are taller than a 30-pixel header is retried at 11,
         // then 10, and so on, down to 5 at the smallest.
         if (bounds.height > rectangle.height && height > minHeight) {
            --height;
            // The base is always the configured header font, so size is the only attribute that
            // changes between passes.
            AGraphicsFont baseFont = this.getCarrierHeaderFont();
            font = new AGraphicsFont(height, baseFont.getEscapement(), baseFont.getWeight(), baseFont.isItalic(), baseFont.isUnderline(), baseFont.isStrikeOut(), baseFont.getPitchandfamily(), baseFont.getCharset(), baseFont.getFontname(), baseFont.getColor());
         }
      } while (bounds.height > rectangle.height && height > minHeight);

      return font;
   }

   private AGraphicsFont getCarrierHeaderFont() {
      return this.getConfig().getCarrierHeaderFont();
   }

   @Override
   public void visit(ADFPropertyNode node) {
      this.visit((ADFNodeWithType)node);
      // Visible deprecated properties get a 10-pixel red line across the vertical center, inset 20
      // pixels from each side, as a strike-through over the already drawn node.
      if (node.isVisible() && node.isDeprecated()) {
         Rectangle boundingRect = node.getBoundingRect();
         this.m_graphics.setPen(new AGraphicsPen(0, 10, Color.red));
         this.m_graphics.draw(new Line2D.Double(boundingRect.x + 20, boundingRect.getCenterY(), boundingRect.getMaxX() - 20.0D, boundingRect.getCenterY()));
      }

   }

   @Override
   public void visit(ADFNodeWithType node) {
      if (node.isVisible()) {
         // Stroke and color are saved because the drawing sets black borders, dotted tree lines
         // and gray type text on the shared graphics.
         Stroke stroke = this.m_graphics.getStroke();
         Color color = this.m_graphics.getColor();
         this.drawNodeWithTypeImpl(node);
         this.m_graphics.setColor(color);
         this.m_graphics.setStroke(stroke);
      }

      // The base visitor is called even for invisible nodes, unlike most other overloads.
      super.visit(node);
   }

   /**
    * Paints in layers: background, border, label, optional type text, then either the read/write
    * marker or the tree lines. Later layers therefore paint over the background.
    */
   private void drawNodeWithTypeImpl(ADFNodeWithType node) {
      Rectangle boundingRect = node.getBoundingRect();
      // Any filled state other than FREE_AND_MAPPABLE counts as filled, which selects the
      // filled-property brush for non-deprecated properties.
      boolean filled = node.isFilled() != ADFPropertyFilledState.FREE_AND_MAPPABLE;
      AGraphicsBrush filledBrush = AGraphicsBrush.createBrush(DefaultDrawerConfig.g_filledPropertyColor);
      // An empty array by default, so the tree-line step sees no children for nodes that cannot
      // hold any.
      ADFNodeWithType[] children = new ADFNodeWithType[0];
      if (DefaultDrawerConfig.hasChildren(node)) {
         children = ((ADFNodeWithChildren)node).getChildren();
      }

      // The composite is saved before the background fill and put back before the border, so the
      // border is drawn with the composite the caller had.
      Composite composite = this.m_graphics.getComposite();
      // Nodes that cannot have a parent are treated as roots and get rounded corners on both fill
      // and border. All other nodes are plain rectangles.
      boolean isRoot = !(node instanceof INodeWithParent);
      this.fillBackgroundOfNodeWithType(node, boundingRect, filled, filledBrush, isRoot);
      this.m_graphics.setComposite(composite);
      this.drawBorderOfNodeWithType(boundingRect, isRoot);
      // The layout supplies the wrapped label lines, the text rectangle and, when type information
      // is shown, the type area. A null type rectangle means no type text is drawn.
      ADFObjectDrawer.TextAndNeededSpace space = this.m_config.layoutDisplayNameForNodeWithType(node);
      this.m_graphics.drawString(space.getLinesOfDisplayName().iterator(), 0, space.getTextRectangle(), this.getConfig().getPropertyLabelFont(), false, true);
      if (space.getAvailableSpaceForTypeRectangle() != null) {
         this.drawTypeStringForNodeWithType(space.getTypeLayoutResult());
      }

      // Whether any descendant is visible decides the decoration. A node without visible
      // descendants shows the read/write arrows; a node with visible descendants shows the tree
      // lines instead.
      boolean hasVisibleChildren = DefaultDrawerConfig.hasVisibleChildren(node);
      this.drawInputOutputMarkerForNodesWithoutChildren(node, boundingRect, hasVisibleChildren);
      this.drawTreeishLineForNodesWithChildren(boundingRect, children, hasVisibleChildren);
   }

   /**
    * Unpacks the layout result. The collection-marker rectangle may be null.
    */
   private void drawTypeStringForNodeWithType(TypeLayouterResult result) {
      Rectangle textRect = result.getTextRect();
      Rectangle collectionMarkerRect = result.getCollectionMarkerRectangle();
      this.drawTypeStringForNodeWithType(result.getRawTypeStringRepresentation(), textRect, collectionMarkerRect);
   }

   /**
    * Draws in gray with the 7-point type font. The "[]" marker is drawn in its own rectangle only
    * when the layout provided one, and the caller's color is restored afterwards.
    */
   private void drawTypeStringForNodeWithType(String typeText, Rectangle textRect, Rectangle collectionMarkerRect) {
      Color color = this.m_graphics.getColor();
      this.m_graphics.setColor(Color.GRAY);
      this.m_graphics.drawString(Iterators.createArrayIterator(new String[]{typeText}), 0, textRect, DefaultDrawerConfig.typeFont, false, true);
      if (collectionMarkerRect != null) {
         this.m_graphics.drawString(Iterators.createArrayIterator(new String[]{"[]"}), 0, collectionMarkerRect, DefaultDrawerConfig.typeFont, false, false);
      }

      this.m_graphics.setColor(color);
   }

   /**
    * Type text is shown for nodes without visible children, and for string-map items even when
    * their children are visible.
    */
   private static boolean isRenderTypeInformationNecessary(ADMPropertyBaseType baseType, boolean hasVisibleChildren) {
      return !hasVisibleChildren || baseType == ADMPropertyBaseType.ARIS_SERVICES_STRINGMAPITEM;
   }

   /**
    * Complex collections get "[]" appended to the label: for example, "orders" becomes "orders[]".
    * Collections of other base types keep their plain name.
    */
   private static String calculateDisplayName(ADFNodeWithType node) {
      String displayName = node.getDisplayName();
      if (node.getType().getBaseType() == ADMPropertyBaseType.COMPLEX && node.getType().isCollection()) {
         displayName = displayName + "[]";
      }

      return displayName;
   }

   /**
    * Drawn in the current color, which the border step has just set to black.
    */
   private void drawInputOutputMarkerForNodesWithoutChildren(ADFNodeWithType node, Rectangle rectangle, boolean hasVisibleChildren) {
      if (!hasVisibleChildren) {
         drawInputOutputMarker(this.m_graphics, rectangle, node.isReadable(), node.isWriteable());
      }

   }

   /**
    * Draws a vertical dotted trunk at x + 15, from 46 pixels below the node's top (just under the
    * expand box, which ends at y + 40) down to the last child's connector. Each child gets a
    * horizontal connector from the trunk to its left edge, at its own top + 30.
    */
   private void drawTreeishLineForNodesWithChildren(Rectangle rectangle, ADFNodeWithType[] children, boolean hasVisibleChildren) {
      if (hasVisibleChildren) {
         this.m_graphics.setColor(Color.BLACK);
         this.m_graphics.setStroke(DefaultDrawerConfig.g_dottedStroke);
         int lineX = rectangle.x + 15;
         int lastY = 0;

         // Every child in the array gets a connector, whether it is visible or not.
         for (ADFNodeWithType child : children) {
            Rectangle childRect = child.getBoundingRect();
            int childY = childRect.y + 30;
            this.m_graphics.drawLine(rectangle.x + 15, childY, childRect.x, childY);
            lastY = childY;
         }

         // lastY comes from the last child in array order, so the trunk ends at that child's
         // connector.
         this.m_graphics.drawLine(lineX, rectangle.y + 30 + 16, lineX, lastY);
         this.m_graphics.setStroke(DefaultDrawerConfig.g_borderStroke);
         // The box is drawn with the solid stroke, and the dotted stroke is set back afterwards.
         // visit(ADFNodeWithType) later restores the caller's stroke.
         drawExpandCollapseBox(this.m_graphics, lineX, rectangle.y + 30, true);
         this.m_graphics.setStroke(DefaultDrawerConfig.g_dottedStroke);
      }

   }

   /**
    * Roots use the same 32-pixel arcs as the rounded background fill, so the outline matches the
    * fill.
    */
   private void drawBorderOfNodeWithType(Rectangle rectangle, boolean rounded) {
      this.m_graphics.setColor(Color.black);
      this.m_graphics.setStroke(DefaultDrawerConfig.g_borderStroke);
      if (rounded) {
         this.m_graphics.drawRoundRect(rectangle.x, rectangle.y, rectangle.width, rectangle.height, 32, 32);
      } else {
         this.m_graphics.draw(rectangle);
      }

   }

   /**
    * The node's own brush wins unless it is null. Variables always use the computed brush, which
    * for them is white, even if they carry a brush of their own.
    */
   protected void fillBackgroundOfNodeWithType(ADFNodeWithType node, Rectangle rectangle, boolean filled, AGraphicsBrush filledBrush, boolean rounded) {
      AGraphicsBrush brush = node.getBrush();
      boolean isVariable = node instanceof ADFVariableNode;
      if (brush == null || isVariable) {
         brush = this.calculateBrushForPropertyOrVariable(node, filled, filledBrush);
      }

      this.m_graphics.setBrush(brush);
      if (rounded) {
         this.m_graphics.fillRoundRect(rectangle.x, rectangle.y, rectangle.width, rectangle.height, 32, 32);
      } else if (node instanceof IAnimationSupport) {
         // Non-root nodes that support animation show a rising fill while the fill-property
         // animation is active and reports a percentage. Otherwise the whole rectangle is filled
         // with the chosen brush.
         IAnimatableObject animatableObject = ((IAnimationSupport)node).getAnimateableObject(ADFPropertyNode.FILL_PROPERTY_ANIMATION);
         if (animatableObject != null && animatableObject.getAnimationMode() != null && animatableObject.getAnimationMode().equals(ADFPropertyNode.FILL_PROPERTY_ANIMATION)) {
            Integer percent = animatableObject.getAnimationMode() != null ? (Integer)animatableObject.getAnimationPercent() : null;
            if (percent != null) {
               // Fill from the bottom up to the animated percentage of the height
               int fillHeight = (int)((float)rectangle.height * (0.01F * percent.intValue()));
               // For a 60-pixel-high rectangle at 25 percent, fillHeight is 15, so the filled
               // brush covers y + 45 to y + 60 on top of a white base.
               this.m_graphics.setBrush(AGraphicsBrush.createBrush(Color.white));
               this.m_graphics.fill(rectangle);
               this.m_graphics.setBrush(filledBrush);
               this.m_graphics.fill(new Rectangle(rectangle.x, rectangle.y + rectangle.height - fillHeight, rectangle.width, fillHeight));
            } else {
               this.m_graphics.fill(rectangle);
            }
         } else {
            this.m_graphics.fill(rectangle);
         }
      } else {
         this.m_graphics.fill(rectangle);
      }

   }

   /**
    * Deprecated properties are light gray regardless of their filled state. Filled properties use
    * the filled brush. Unfilled properties and every non-property node are white.
    */
   private AGraphicsBrush calculateBrushForPropertyOrVariable(ADFNodeWithType node, boolean filled, AGraphicsBrush filledBrush) {
      AGraphicsBrush brush;
      if (node instanceof ADFPropertyNode) {
         if (((ADFPropertyNode)node).isDeprecated()) {
            brush = AGraphicsBrush.createBrush(Color.lightGray);
         } else if (filled) {
            brush = filledBrush;
         } else {
            brush = AGraphicsBrush.createBrush(Color.white);
         }
      } else {
         brush = AGraphicsBrush.createBrush(Color.white);
      }

      return brush;
   }

   @Override
   public void visit(ADFNodeWithChildren node) {
      this.visit((ADFNodeWithType)node);
   }

   /**
    * Combined edges are drawn exactly like plain flow edges.
    */
   @Override
   public void visit(ADFCombinedFlowEdge edge) {
      this.visit((ADFlowEdge)edge);
   }

   @Override
   public void visit(ADFlowEdge edge) {
      // When an edge manager is set, it draws the edge. Otherwise the edge needs at least two
      // points; an edge with fewer draws nothing but is still passed to the base visitor.
      if (edge.isVisible()) {
         Point[] points = edge.getPoints();
         if (this.getEdgeManager() != null) {
            this.getEdgeManager().draw(this.m_graphics, edge);
         } else if (points.length >= 2) {
            GeneralPath path = this.calculateDirectPath(points);
            this.drawEdgePath(path, (Color)null);
         }

         super.visit(edge);
      }
   }

   /**
    * Joins the points in order with straight segments. It reads points[0] unchecked; its only
    * caller passes two or more points.
    */
   private GeneralPath calculateDirectPath(Point[] points) {
      GeneralPath path = new GeneralPath();
      path.moveTo((float)points[0].x, (float)points[0].y);

      for(int i = 1; i < points.length; ++i) {
         Point point = points[i];
         path.lineTo((float)point.x, (float)point.y);
      }

      return path;
   }

   /**
    * A null color draws the inner tube in the graphics' current color.
    */
   public void drawEdgePath(GeneralPath path, Color color) {
      drawTubes(this.getGraphics(), path, color);
   }

   /**
    * Once a manager is set, visit(ADFlowEdge) hands every visible edge to it instead of drawing
    * polylines.
    */
   public void setEdgeManager(AEdgeManager edgeManager) {
      this.m_edgeManager = edgeManager;
   }

   /**
    * The 20-pixel gray box reaches 8 pixels left of x and 10 pixels above y, so its center is (x +
    * 2, y). When expanded, a minus sign runs from x - 1 to x + 4 through that center. When
    * collapsed, only the box is drawn. The caller's color is restored.
    */
   private static void drawExpandCollapseBox(AGraphics graphics, int x, int y, boolean expanded) {
      Color color = graphics.getColor();
      Rectangle box = new Rectangle(x - 8, y - 10, 20, 20);
      graphics.setColor(Color.GRAY);
      graphics.draw(box);
      graphics.setColor(Color.BLACK);
      if (expanded) {
         graphics.drawLine((int)(box.getCenterX() - 3.0D), (int)box.getCenterY(), x + 4, (int)box.getCenterY());
      }

      graphics.setColor(color);
   }

   /**
    * Draws two triangles 20 pixels tall, from y + 20 to y + 40, with their tips at y + 30.
    * Readable nodes get a right-pointing triangle from x + 23 to x + 34. Writeable nodes get a
    * left-pointing one from x + 17 to x + 6. A node that is both shows the two back to back with a
    * 6-pixel gap.
    */
   private static void drawInputOutputMarker(AGraphics graphics, Rectangle rectangle, boolean readable, boolean writeable) {
      int centerX = rectangle.x + 14 + 6;
      int topY = rectangle.y + 20;
      int rightX = rectangle.x + 28 + 6;
      int middleY = rectangle.y + 10 + 20;
      int leftX = rectangle.x + 6;
      int bottomY = rectangle.y + 20 + 20;
      AGraphicsPen pen = new AGraphicsPen(0, 1, graphics.getColor());
      if (readable) {
         DrawUtilities.drawPolygon(graphics, new Point[]{new Point(centerX + 3, topY), new Point(rightX, middleY), new Point(centerX + 3, bottomY)}, graphics.getColor(), pen);
      }

      if (writeable) {
         DrawUtilities.drawPolygon(graphics, new Point[]{new Point(centerX - 3, topY), new Point(leftX, middleY), new Point(centerX - 3, bottomY)}, graphics.getColor(), pen);
      }

   }

   public IDFDDrawerConfig getConfig() {
      return this.m_config;
   }

   AEdgeManager getEdgeManager() {
      return this.m_edgeManager;
   }

   /**
    * Draws the path twice: first 15 pixels wide in the tube border color, then 10 pixels wide in
    * the given color. About 2.5 pixels of border color stay visible on each side. The previous
    * stroke and color are restored.
    */
   static void drawTubes(AGraphics graphics, GeneralPath path, Color color) {
      if (color == null) {
         color = graphics.getColor();
      }

      Color borderColor = DefaultDrawerConfig.C_TUBE_BORDER_COLOR;
      int outerWidth = 15;
      int borderWidth = 5;
      AGraphicsPen outerPen = new AGraphicsPen(0, outerWidth, borderColor);
      AGraphicsPen innerPen = new AGraphicsPen(0, outerWidth - borderWidth, color);
      Stroke stroke = graphics.getStroke();
      Color previousColor = graphics.getColor();
      graphics.setStroke(outerPen.getStroke());
      graphics.setColor(outerPen.getColor());
      graphics.draw(path);
      graphics.setStroke(innerPen.getStroke());
      graphics.setColor(innerPen.getColor());
      graphics.draw(path);
      graphics.setStroke(stroke);
      graphics.setColor(previousColor);
   }

   /**
    * Consumes two or three control points starting at index. It adds a cubic curve when a third
    * point exists and a quadratic one otherwise, and returns the index of the first point it did
    * not use.
    */
   private static int addCurve(GeneralPath path, ArrayList<Point> points, int index) {
      Point first = points.get(index++);
      Point second = points.get(index++);
      if (index < points.size()) {
         Point third = points.get(index++);
         path.curveTo((float)first.x, (float)first.y, (float)second.x, (float)second.y, (float)third.x, (float)third.y);
      } else {
         path.quadTo((float)first.x, (float)first.y, (float)second.x, (float)second.y);
      }

      return index;
   }

   /**
    * True when index is the last position of points. getNiceEdgePathImpl uses it to end the
    * control list on the real endpoint.
    */
   public static boolean isLastPoint(Point[] points, int index) {
      return index == points.length - 1;
   }

   /**
    * Two points give a straight line. Longer lists become chained curves. The method reads the
    * first three points unchecked, so it needs at least two points.
    */
   static GeneralPath getNiceEdgePathImpl(Point[] points) {
      GeneralPath path = new GeneralPath();
      if (points.length == 2) {
         path.moveTo((float)points[0].x, (float)points[0].y);
         path.lineTo((float)points[1].x, (float)points[1].y);
         return path;
      } else {
         // The control list keeps the first point, then takes original points in pairs, each pair
         // followed by the last original point or an intermediate point between the next two
         // originals. For example, five points P0 to P4 give P0, P1, P2, M, P3, P4, where M comes
         // from P2 and P3. That produces a cubic curve through P1, P2 and M, then a quadratic
         // through P3 and P4. Four points give exactly the input list and one cubic curve.
         ArrayList<Point> controlPoints = new ArrayList<>();
         int index = 0;
         controlPoints.add(points[index++]);

         do {
            controlPoints.add(points[index++]);
            controlPoints.add(points[index++]);
            if (index <= points.length - 1) {
               if (isLastPoint(points, index)) {
                  controlPoints.add(points[index]);
               } else {
                  controlPoints.add(ADFDrawingUtils.getIntermediatePoint(points[index - 1], points[index]));
               }
            }
         } while(index < points.length - 1);

         Point start = controlPoints.get(0);
         path.moveTo((float)start.x, (float)start.y);
         int curveIndex = 1;

         do {
            curveIndex = addCurve(path, controlPoints, curveIndex);
         } while(curveIndex < controlPoints.size() - 1);

         return path;
      }
   }

   /**
    * Builds one cubic curve from the first point to the last, whose control points keep the start
    * and end heights so the curve leaves and arrives horizontally. Intermediate points are
    * ignored.
    */
   static GeneralPath calculateCenteredBezierCurveImpl(Point[] points) {
      GeneralPath path = new GeneralPath();
      float startX = (float)points[0].x;
      float startY = (float)points[0].y;
      path.moveTo(startX, startY);
      float endX = (float)points[points.length - 1].x;
      float endY = (float)points[points.length - 1].y;
      int deltaX = points[points.length - 1].x - points[0].x;
      int deltaY = points[points.length - 1].y - points[0].y;
      float firstControlX;
      float secondControlX;
      if (deltaX < 0) {
         float factor = 1.0F;
         // When the end lies left of the start, the first control point is pushed right of the
         // start and the second left of the end by the larger of deltaY and 500. For example, from
         // (0,0) to (-200,100) the controls sit at x = 500 and x = -700, so the curve swings out
         // and back around.
         firstControlX = startX + Math.abs(factor * (float)Math.max(deltaY, 500));
         secondControlX = endX - Math.abs(factor * (float)Math.max(deltaY, 500));
      } else {
         // When the end lies at or right of the start, both control points share the horizontal
         // midpoint. For example, a start x of 100 and deltaX of 300 put both at x = 250, giving
         // an S-shape.
         firstControlX = startX + 0.5F * (float)deltaX;
         secondControlX = firstControlX;
      }

      path.curveTo(firstControlX, startY, secondControlX, endY, endX, endY);
      return path;
   }

   /**
    * Default sizes, fonts and label layout for the drawer. The getters return literal values that
    * mirror the private constants.
    */
   static class DefaultDrawerConfig implements IDFDDrawerConfig {
      private static final int GRID_SIZE = 30;
      private static final int NAME_SPACE_PROPERTY = 60;
      private static final int NAME_SPACE_PROPERTYCARRIER = 120;
      private static final int SIZE_OPERATOR_PICTOGRAM_WIDTH = 70;
      private static final int INPUT_PARAMETER_SLOT_WIDTH = 50;
      private static final int INPUT_PARAMETER_SLOT_HEIGHT = 30;
      private static final int INDENT_CHILD = 70;
      private static final int DEFAULT_ELEMENT_WIDTH = 500;
      private static final Color g_operatorFillColor;
      static final String COLLECTION_MARKER = "[]";
      private static final Color[] m_slotColors;
      private static final AGraphicsFont g_carrierHeaderFont;
      private static final BasicStroke g_dottedStroke;
      private static final BasicStroke g_borderStroke;
      private static final int ARC_WIDTH = 32;
      private static final int ARC_HEIGHT = 32;
      private static final AGraphicsFont PROPERTY_LABEL_FONT;
      private static final int SPACE_FOR_PROPERTY_DIRECTION_ICON = 40;
      static final AGraphicsFont typeFont;
      private static final Color g_filledPropertyColor;
      private static final int TYPE_SPACE = 70;
      private static final int BORDER_RIGHT_SIDE_OF_TYPEAREA = 10;
      private static final Color C_TUBE_BORDER_COLOR;

      public int getGridSize() {
         return 30;
      }

      public int getConstantNameHeight() {
         return 60;
      }

      public int getNameSpacePropertycarrier() {
         return 120;
      }

      public int getMinimumTypeSpace() {
         return 70;
      }

      public AGraphicsFont getPropertyLabelFont() {
         return PROPERTY_LABEL_FONT;
      }

      public int getSpaceForPropertyDirectionIcon() {
         return 40;
      }

      /**
       * The direction icon (40), the minimum type space (70) and the right border (10) add up to
       * 120.
       */
      public int getMinimumPropertyWidth() {
         return 40 + this.getMinimumTypeSpace() + 10;
      }

      public Color getTubeFillColor() {
         return g_filledPropertyColor;
      }

      public Color getTubeBorderColor() {
         return C_TUBE_BORDER_COLOR;
      }

      public AGraphicsFont getCarrierHeaderFont() {
         return g_carrierHeaderFont;
      }

      public int getInputParameterSlotMinWidth() {
         return 50;
      }

      public int getInputParameterSlotMinHeight() {
         return 30;
      }

      /**
       * The preferred slot height of 40 exceeds the minimum of 30, while the preferred width
       * equals the minimum of 50.
       */
      public int getInputParameterSlotPrefHeight() {
         return 40;
      }

      public int getInputParameterSlotPrefWidth() {
         return this.getInputParameterSlotMinWidth();
      }

      public int getIndentChild() {
         return 70;
      }

      public int getDefaultElementWidth() {
         return 500;
      }

      public int getSizeOperatorPictogramWidth() {
         return 70;
      }

      /**
       * Wraps the display name into the area beside the direction icon and places the type area
       * right after the widest label line that fits.
       */
      public ADFObjectDrawer.TextAndNeededSpace layoutDisplayNameForNodeWithType(ADFNodeWithType node) {
         Rectangle boundingRect = node.getBoundingRect();
         ADMPropertyBaseType baseType = node.getType().getBaseType();
         boolean hasChildren = hasChildren(node);
         boolean renderType = ADFObjectDrawer.isRenderTypeInformationNecessary(baseType, hasChildren && hasVisibleChildren(node));
         // Nodes with children reserve a 60-pixel label row (the value of getConstantNameHeight).
         // Other nodes use their full height.
         int textHeight = hasChildren ? 60 : boundingRect.height;
         int width = boundingRect.width;
         int directionIconSpace = this.getSpaceForPropertyDirectionIcon();
         int typeSpace = renderType ? this.getMinimumTypeSpace() : 0;
         // The text width subtracts the icon, the type space and the right border. For a width of
         // 500, that is 500 - (40 + 70 + 10) = 380 with type text, or 450 without it.
         Rectangle textRect = new Rectangle(node.getBoundingRect().x + this.getSpaceForPropertyDirectionIcon(), node.getBoundingRect().y, width - (directionIconSpace + typeSpace + 10), textHeight);
         String[] displayLines = ATextHelper.splitIntoLines(ADFObjectDrawer.calculateDisplayName(node));
         int neededWidth = 0;
         List lines = new ArrayList();
         boolean fits = true;

         // Each source line is wrapped to the text width. Wrapped parts are appended while the
         // total height still fits, and the widest fitting line is tracked as neededWidth.
         for (String displayLine : displayLines) {
            List parts = new ArrayList();
            ATextHelper.splitString(displayLine, textRect.width, this.getPropertyLabelFont().getCanvasFont(), parts);

            for (String part : (List<String>)parts) {
               if (fits) {
                  lines.add(part);
                  Dimension bounds = ATextHelper.getBounds((String[])lines.toArray(new String[lines.size()]), this.getPropertyLabelFont().getCanvasFont());
                  if (bounds.height <= textRect.height) {
                     neededWidth = Math.max(neededWidth, bounds.width);
                  } else {
                     fits = false;
                  }
               }

               // Once the text no longer fits, overflowing parts are merged into an existing line
               if (!fits) {
                  int size = lines.size();
                  // With only one line in the list, the overflowing part stays as its own line.
                  // Parts after the first overflowing one are never added as new lines; they go
                  // through this merge step only.
                  if (size >= 2) {
                     String merged = (String)lines.get(size - 2);
                     merged = merged + " " + part;
                     lines.set(lines.size() - 2, merged);
                     lines.remove(lines.size() - 1);
                  }
               }
            }
         }

         // The type area starts right after the widest fitting label line, 9 pixels below the top.
         // For a width of 500 and a neededWidth of 150, it is 300 pixels wide and begins 190
         // pixels from the left edge.
         int typeWidth = node.getBoundingRect().width - (neededWidth + 10 + this.getSpaceForPropertyDirectionIcon());
         Rectangle typeRect = renderType ? new Rectangle(textRect.x + neededWidth, node.getBoundingRect().y + 9, typeWidth, textRect.height) : null;
         // Uses the node's own type text when it has one, and otherwise the base type's element
         // name.
         String typeText = node.getTypeTextRepresentation() != null ? node.getTypeTextRepresentation() : node.getType().getBaseType().getElementName();
         TypeLayouterResult typeLayout = renderType ? TypeLayouterResult.calculateLayoutForTypeArea(typeRect, node.getType().isCollection(), typeText) : null;
         return new ADFObjectDrawer.TextAndNeededSpace(lines, neededWidth, typeRect, textRect, typeLayout);
      }

      /**
       * True only for a child-bearing node whose children array is non-null and non-empty.
       */
      private static boolean hasChildren(ADFNodeWithType node) {
         boolean result = false;
         if (node instanceof ADFNodeWithChildren) {
            ADFNodeWithType[] children = ((ADFNodeWithChildren)node).getChildren();
            if (children != null && children.length > 0) {
               result = true;
            }
         }

         return result;
      }

      /**
       * Recursive check: true if any descendant is visible, even beneath invisible intermediate
       * nodes. Nodes that cannot hold children give false.
       */
      private static boolean hasVisibleChildren(ADFNode node) {
         if (node instanceof INodeWithChildren) {
            for (ADFNode child : ((INodeWithChildren)node).getChildren()) {
               if (child.isVisible() || hasVisibleChildren(child)) {
                  return true;
               }
            }
         }

         return false;
      }

      static {
         // The slot palette has six colors running from pink through shades of blue. All fonts are
         // SansSerif: 12 for container headers, 10 for property labels and 7 for type text.
         g_operatorFillColor = Color.lightGray;
         m_slotColors = new Color[]{new Color(238, 170, 176), new Color(204, 170, 208), new Color(170, 170, 240), new Color(136, 136, 255), new Color(102, 102, 255), new Color(68, 68, 255)};
         g_carrierHeaderFont = new AGraphicsFont(12, 0, 0, false, false, false, (byte)0, 0, "SansSerif");
         // Width 0 gives the thinnest line the device can draw, with round caps and joins, in
         // dashes of 6 pixels on and 6 pixels off.
         g_dottedStroke = new BasicStroke(0.0F, 1, 1, 1.0F, new float[]{6.0F, 6.0F}, 0.0F);
         g_borderStroke = new BasicStroke(1.0F);
         PROPERTY_LABEL_FONT = new AGraphicsFont(10, 0, 0, false, false, false, (byte)0, 0, "SansSerif");
         typeFont = new AGraphicsFont(7, 0, 0, false, false, false, (byte)0, 0, "SansSerif");
         // Read from the current Swing look and feel. UIManager returns null when the look and
         // feel defines no such key.
         g_filledPropertyColor = UIManager.getColor("Table.notSelectionBackgroundNotEditable");
         // Border color for flow-edge tubes, used by drawTubes.
         C_TUBE_BORDER_COLOR = new Color(75, 123, 201);
      }
   }

   /**
    * Pairs the wrapped label lines with the widest fitting line width, plus the text rectangle.
    * The type rectangle and type layout are null when no type text is shown.
    */
   public static class TextAndNeededSpace extends APair<List<String>, Integer> {
      private final Rectangle typeRect;
      private final Rectangle textRectangle;
      private TypeLayouterResult typeLayouterResult;

      public TextAndNeededSpace(List<String> lines, Integer neededWidth, Rectangle typeRect, Rectangle textRectangle, TypeLayouterResult typeLayouterResult) {
         super(lines, neededWidth);
         this.textRectangle = textRectangle;
         this.typeRect = typeRect;
         this.typeLayouterResult = typeLayouterResult;
      }

      public List<String> getLinesOfDisplayName() {
         return (List)this.getFirst();
      }

      public Rectangle getAvailableSpaceForTypeRectangle() {
         return this.typeRect;
      }

      public Rectangle getTextRectangle() {
         return this.textRectangle;
      }

      public TypeLayouterResult getTypeLayoutResult() {
         return this.typeLayouterResult;
      }
   }
}
