/*
 * Adapts the arrow-attached label layout for binary associations. The arrow head shows only when
 * the association has a non-empty name and the connection-name display option is on. Its direction
 * follows the drawn segment when the edge's source is the first end's type, and is reversed
 * otherwise. The inherited sizing and layout methods call both hooks.
 */
package com.quadetro.aris.common.uml.drawing.core.formatter;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.drawing.core.label.ArrowHeadLabel;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;

public class BinaryAssociationLabelFormatter extends ArrowAttachedLabelFormatter
{
  private static BinaryAssociationLabelFormatter instance = null;

  /**
   * Hides the parent's static getInstance, so each class keeps its own lazily created singleton.
   */
  public static ArrowAttachedLabelFormatter getInstance()
  {
    if (instance == null)
    {
      instance = new BinaryAssociationLabelFormatter();
    }

    return instance;
  }

  protected BinaryAssociationLabelFormatter()
  {
  }

  protected boolean isEdgeSourceDirectionSource(IUmlModelElement modelElement, IUmlEdgePresentationElement edgePresentationElement)
  {
    // Compares by identity; a false result makes the parent's east and north tests read the
    // segment's points the other way round.
    return edgePresentationElement.getSourceModelElement() == (((IUmlAssociation) modelElement).getConnections().get(0)).getType();
  }

  protected boolean shouldArrowLabelBeShown(ArrowHeadLabel arrowHeadLabel)
  {
    // With an empty name the arrow head label is hidden, so the name label gets the full bounds.
    return arrowHeadLabel.getModelElement().getName().length() > 0 &&
        arrowHeadLabel.getPresentationElement().
        getBooleanDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_CXNNAME);
  }
}
