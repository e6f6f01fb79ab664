package com.quadetro.aris.common.uml.drawing.core.formatter;

import com.quadetro.aris.common.uml.drawing.Label;
import com.quadetro.aris.common.uml.drawing.LabelsFormatter;
import com.quadetro.aris.common.uml.drawing.core.DrawUtilities;
import com.quadetro.aris.common.uml.drawing.core.label.ArrowHeadLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.Assertions;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.util.List;

/**
 * Lays out an optional name label and an arrow head label side by side, with the arrow head turned
 * along the nearest edge segment. Subclasses decide visibility and edge orientation through the
 * two protected hooks.
 */
public class ArrowAttachedLabelFormatter implements LabelsFormatter
{
  /**
   * Created on the first call of getInstance; subclasses keep their own instance field.
   */
  private static ArrowAttachedLabelFormatter instance = null;

  public static ArrowAttachedLabelFormatter getInstance()
  {
    if (instance == null)
    {
      instance = new ArrowAttachedLabelFormatter();
    }

    return instance;
  }

  protected ArrowAttachedLabelFormatter()
  {
  }

  /**
   * Calculates the prefered size for the list of labels. The following
   * preconditions need to be fulfilled:
   * <ul>
   *   <li>The list must consist of one or two elements.</li>
   *   <li>The last element must be an <i>ArrowHeadLabel</i> whose
   * presentation element is an <i>IUmlEdgePresentationElement</i>.</li>
   *   <li>If there are two elements, both must have the same presentation
   * element.</li>
   * </ul>
   * The size of the arrow head label is only taken into account if the
   * arrow head label is to be shown. With two labels the widths are added
   * and the larger height is used.
   */
  public final Dimension calculatePreferedSize(List labels, AGraphics g)
  {
    // The name label, if any, is always first and the arrow head label always last.
    Assertions.assertArgument(labels.size() == 1 || labels.size() == 2);

    if (labels.size() == 1)
    {
      Assertions.assertArgument(labels.get(0) instanceof ArrowHeadLabel);

      final ArrowHeadLabel arrowHeadLabel = (ArrowHeadLabel) labels.get(0);
      Assertions.assertArgument(arrowHeadLabel.getPresentationElement() instanceof IUmlEdgePresentationElement);

      // A hidden arrow head on its own takes no room, so the result is 0 x 0.
      if (!shouldArrowLabelBeShown(arrowHeadLabel))
      {
        return new Dimension();
      }

      return arrowHeadLabel.calculatePreferedSize(g);
    }

    Assertions.assertArgument(labels.get(1) instanceof ArrowHeadLabel);

    final Label label = (Label) labels.get(0);
    final ArrowHeadLabel arrowHeadLabel = (ArrowHeadLabel) labels.get(1);

    Assertions.assertArgument(label.getPresentationElement() == arrowHeadLabel.getPresentationElement());
    Assertions.assertArgument(label.getPresentationElement() instanceof IUmlEdgePresentationElement);

    final Dimension labelSize = label.calculatePreferedSize(g);

    if (!shouldArrowLabelBeShown(arrowHeadLabel))
    {
      return labelSize;
    }

    final Dimension arrowHeadLabelSize = arrowHeadLabel.calculatePreferedSize(g);
    // Example: a name of 80 x 14 and an arrow head of 12 x 16 give 92 x 16.
    return new Dimension(labelSize.width + arrowHeadLabelSize.width, Math.max(labelSize.height, arrowHeadLabelSize.height));
  }

  /**
   * Formats the labels. There is either one label - the arrow head label -
   * or two labels, where the second one is the arrow head label.
   * First the sizes and visibilities are set, then the direction of the
   * arrow head is calculated from the edge segment nearest to the center of
   * the bounds, and finally the labels are located next to each other
   * according to that direction.
   * @param labels List
   * @param labelBounds Rectangle
   * @param g AGraphics
   */
  public final void formatLabels(List labels, Rectangle labelBounds, AGraphics g)
  {
    Assertions.assertArgument(labels.size() == 1 || labels.size() == 2);

    Label label = null;
    ArrowHeadLabel arrowHeadLabel = null;

    if (labels.size() == 1)
    {
      Assertions.assertArgument(labels.get(0) instanceof ArrowHeadLabel);

      arrowHeadLabel = (ArrowHeadLabel) labels.get(0);
      Assertions.assertArgument(arrowHeadLabel.getPresentationElement() instanceof IUmlEdgePresentationElement);
    }
    else
    {
      Assertions.assertArgument(labels.get(1) instanceof ArrowHeadLabel);

      label = (Label) labels.get(0);
      arrowHeadLabel = (ArrowHeadLabel) labels.get(1);
      Assertions.assertArgument(label.getPresentationElement() == arrowHeadLabel.getPresentationElement());
      Assertions.assertArgument(label.getPresentationElement() instanceof IUmlEdgePresentationElement);
    }

    // Must run before the direction and locations are set, because setLocations reads the
    // visibility and widths chosen here.
    setSizesAndVisibility(label, arrowHeadLabel, labelBounds, g);

    // find the segment nearest to the center of the bounds
    final Point center = new Point(labelBounds.x + (labelBounds.width+1) / 2, labelBounds.y + (labelBounds.height + 1) / 2);
    // The center rounds up, so bounds of width 5 at x 10 give x 13.
    final Line2D segment = DrawUtilities.findNearestSeqment(center,
                                               ((IUmlEdgePresentationElement) arrowHeadLabel.getPresentationElement()).
                                               getInflexionPointList());

    final int direction = getDirection(arrowHeadLabel.getModelElement(),
                                       (IUmlEdgePresentationElement) arrowHeadLabel.getPresentationElement(),
                                       segment);
    // Stored on the label before setLocations, which reads it back through getDirection.
    arrowHeadLabel.setDirection(direction);

    setLocations(label, arrowHeadLabel, segment, labelBounds);
  }

  private void setSizesAndVisibility(Label label, final ArrowHeadLabel arrowHeadLabel, Rectangle labelBounds, AGraphics g)
  {
    final int arrowHeadLabelWidth = arrowHeadLabel.calculatePreferedSize(g).width;

    // A hidden arrow head keeps its previous size, and the name label takes the whole bounds.
    if (!shouldArrowLabelBeShown(arrowHeadLabel))
    {
      arrowHeadLabel.setVisibility(false);
      if (label != null)
      {
        label.setVisibility(true);
        label.setHeight(labelBounds.height);
        label.setWidth(labelBounds.width);
      }

      return;
    }

    arrowHeadLabel.setVisibility(true);
    arrowHeadLabel.setHeight(labelBounds.height);

    // If the bounds are too narrow for both, the name label is hidden and the arrow head is
    // clipped to the bounds. For example, bounds 10 wide and an arrow head 14 wide give the arrow
    // head width 10.
    if (labelBounds.width <= arrowHeadLabelWidth)
    {
      if (label != null)
      {
        label.setVisibility(false);
      }

      arrowHeadLabel.setWidth(labelBounds.width);
      return;
    }

    arrowHeadLabel.setWidth(arrowHeadLabelWidth);
    if (label != null)
    {
      label.setVisibility(true);
      label.setHeight(labelBounds.height);
      // The name label gets the rest, so bounds of 100 and an arrow head of 12 leave 88.
      label.setWidth(labelBounds.width - arrowHeadLabel.getWidth());
    }
  }

  private void setLocations(Label label, ArrowHeadLabel arrowHeadLabel, Line2D segment, Rectangle labelBounds)
  {
    // With no visible name label, the arrow head alone sits at the bounds' origin.
    if (label != null && label.isVisible())
    {
      // Horizontal segments fix the order by direction. For the other directions, the arrow head
      // goes on the side nearer to the segment.
      if (arrowHeadLabel.getDirection() == 3)
      {
        setLocationsWithArrowHeadLabelOnTheLeft(label, arrowHeadLabel, labelBounds);
        return;
      }

      if (arrowHeadLabel.getDirection() == 7)
      {
        setLocationsWithArrowHeadLabelOnTheRight(label, arrowHeadLabel, labelBounds);
        return;
      }

      setLocationsWithArrowLabelNextToSegment(label, arrowHeadLabel, segment, labelBounds);
      return;
    }

    arrowHeadLabel.setLocation(labelBounds.getLocation());
  }

  private void setLocationsWithArrowHeadLabelOnTheLeft(Label label, ArrowHeadLabel arrowHeadLabel, Rectangle labelBounds)
  {
    // Puts the name label at the left edge and the arrow head directly to its right.
    label.setLocation(labelBounds.getLocation());
    arrowHeadLabel.setLocation(new Point(labelBounds.x + label.getWidth(), labelBounds.y));
  }

  private void setLocationsWithArrowHeadLabelOnTheRight(Label label, ArrowHeadLabel arrowHeadLabel, Rectangle labelBounds)
  {
    // Puts the arrow head at the left edge and the name label directly to its right.
    arrowHeadLabel.setLocation(labelBounds.getLocation());
    label.setLocation(new Point(labelBounds.x + arrowHeadLabel.getWidth(), labelBounds.y));
  }

  private void setLocationsWithArrowLabelNextToSegment(Label label, ArrowHeadLabel arrowHeadLabel,
                                                       Line2D segment, Rectangle labelBounds)
  {
    // Compares distances to the infinite line through the segment. The arrow head goes to the
    // closer boundary center, and on a tie it goes left.
    if (segment.ptLineDist(getCenterOfLeftBoundary(labelBounds)) > segment.ptLineDist(getCenterOfRightBoundary(labelBounds)))
    {
      setLocationsWithArrowHeadLabelOnTheLeft(label, arrowHeadLabel, labelBounds);
    }
    else
    {
      setLocationsWithArrowHeadLabelOnTheRight(label, arrowHeadLabel, labelBounds);
    }
  }

  private Point getCenterOfLeftBoundary(Rectangle labelBounds)
  {
    return new Point(labelBounds.x, labelBounds.y + labelBounds.height / 2);
  }

  private Point getCenterOfRightBoundary(Rectangle labelBounds)
  {
    // The minus 1 makes x the last column inside the bounds.
    return new Point(labelBounds.x + labelBounds.width - 1, labelBounds.y + labelBounds.height / 2);
  }

  /**
   * Returns the direction of the arrow head relative to the edge name,
   * derived from the nearest segment of the edge. For a rather horizontal
   * segment the direction is 3 or 7, otherwise 1 or 5, depending on the
   * orientation of the segment and the edge's source.
   * @param modelElement IUmlModelElement
   * @param edgePresentationElement IUmlEdgePresentationElement
   * @param nearestLine2D Line2D
   * @return int
   */
  private int getDirection(IUmlModelElement modelElement, IUmlEdgePresentationElement edgePresentationElement, Line2D nearestLine2D)
  {
    if (isRatherHorizontal(nearestLine2D))
    {
      // Equal x coordinates give 7.
      return isEasterlyAligned(modelElement, edgePresentationElement, nearestLine2D) ? 3 : 7;
    }

    return isNortherlyAligned(modelElement, edgePresentationElement, nearestLine2D) ? 1 : 5;
  }

  /**
   * Method checks if the the line is more horizontal then vertical rather then
   * vice versa.
   * @param line Line2D
   * @return boolean
   */
  private boolean isRatherHorizontal(Line2D line)
  {
    // A 45-degree or zero-length segment counts as horizontal.
    return Math.abs(line.getP2().getX()-line.getP1().getX()) >= Math.abs(line.getP2().getY()-line.getP1().getY());
  }

  private boolean isEasterlyAligned(IUmlModelElement modelElement, IUmlEdgePresentationElement edgePresentationElement, Line2D nearestLine2D)
  {
    // When the hook reports the edge source as the direction source, the segment's orientation is
    // used as is; otherwise it is reversed.
    if (isEdgeSourceDirectionSource(modelElement, edgePresentationElement))
      return nearestLine2D.getP2().getX() > nearestLine2D.getP1().getX();

    return nearestLine2D.getP1().getX() > nearestLine2D.getP2().getX();
  }

  private boolean isNortherlyAligned(IUmlModelElement modelElement, IUmlEdgePresentationElement edgePresentationElement, Line2D nearestLine2D)
  {
    if (isEdgeSourceDirectionSource(modelElement, edgePresentationElement))
      return nearestLine2D.getP1().getY() > nearestLine2D.getP2().getY();

    return nearestLine2D.getP2().getY() > nearestLine2D.getP1().getY();
  }

  protected boolean isEdgeSourceDirectionSource(IUmlModelElement modelElement, IUmlEdgePresentationElement edgePresentationElement)
  {
    // By default the segment's own P1-to-P2 orientation is used.
    return true;
  }

  protected boolean shouldArrowLabelBeShown(ArrowHeadLabel arrowHeadLabel)
  {
    // By default the arrow head is always shown.
    return true;
  }
}
