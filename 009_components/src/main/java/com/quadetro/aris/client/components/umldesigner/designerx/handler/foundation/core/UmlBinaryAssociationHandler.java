/*
 * Edge handler for a plain binary association. The inherited suitability check runs first, and the
 * presentation is also unsuitable when its model element is not an association between the edge's
 * source and target model elements. Beyond the inherited matching, it claims association ends that
 * belong to its association and are typed by either end of the edge.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlEdgePresentationElementHandler;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;

public class UmlBinaryAssociationHandler extends UmlEdgePresentationElementHandler {
  public UmlBinaryAssociationHandler(final EdgePresentation binaryAssociation,
                                     final IUmlEdgePresentationElement presentationElement) {
    super(binaryAssociation, presentationElement);
  }

  @Override
  protected boolean isPresentationElementUnsuitable() {
    if (super.isPresentationElementUnsuitable()) {
      return true;
    }

    if (!UmlAssociationUtilities.isAssociationBetween(getModelElement(),
                                    getEdgePresentationElement().getSourceModelElement(),
                                    getEdgePresentationElement().getTargetModelElement())) {
      return true;
    }

    return false;
  }
  
  @Override
  public boolean isPresentationOfModelElement(final IUmlModelElement modelElement) {
    if (super.isPresentationOfModelElement(modelElement)) {
      return true;
    }

    // Ends are compared by identity, the owner against this model element and the type against the
    // source or target model element; any other kind of element yields false.
    if (modelElement instanceof IUmlAssociationEnd) {
      IUmlAssociationEnd modelAssociationEnd = (IUmlAssociationEnd) modelElement;
      return (modelAssociationEnd.getOwner() == getModelElement())
           && ((modelAssociationEnd.getType() == getEdgePresentationElement().getSourceModelElement())
              || (modelAssociationEnd.getType() == getEdgePresentationElement().getTargetModelElement()));
    }

    return false;
  }
}
