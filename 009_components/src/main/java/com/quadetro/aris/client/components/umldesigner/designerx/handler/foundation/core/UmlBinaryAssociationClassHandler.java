/*
 * Edge handler for a binary association class: it embeds the class and line parts after
 * initialisation and recognises the association class itself as well as its own ends. After the
 * inherited initialisation, it asks the association-class helper to build the embedded
 * presentations. A presentation counts as unsuitable when the inherited check fails, or when its
 * model element is not an association class between the edge's source and target model elements.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlEdgePresentationElementHandler;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;

public class UmlBinaryAssociationClassHandler extends UmlEdgePresentationElementHandler {
  public UmlBinaryAssociationClassHandler(final EdgePresentation binaryAssociationClass,
                                          final IUmlEdgePresentationElement presentationElement) {
    super(binaryAssociationClass, presentationElement);
  }

  @Override
  protected void presentationInitializedImpl() {
    super.presentationInitializedImpl();

    // The helper reads this handler's presentation element and presentation and embeds the new
    // presentations into that same presentation.
    AssociationClassHelper.initAssociationClassPresentations(this);
  }

  /**
   * Erweitert die Vaterimplementierung um die Ueberpruefung, ob das
   * Modellelement eine Assoziationsklasse zwischen Quell- und
   * Zielmodellelement der Praesentation ist.
   *
   * @return <code>true</code>
   *           - wenn das Modellelement keine solche Assoziationsklasse ist
   *        <code>false</code> sonst
   */
  @Override
  protected boolean isPresentationElementUnsuitable() {
    if (super.isPresentationElementUnsuitable()) {
      return true;
    }

    if (!UmlAssociationUtilities.isAssociationClassBetween(getModelElement(),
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

    // An association end matches when it is owned by this model element and typed by the edge's
    // source or target; for example, an end typed by a class at neither end of the edge is
    // rejected.
    if (modelElement instanceof IUmlAssociationEnd) {
      IUmlAssociationEnd modelAssociationEnd = (IUmlAssociationEnd) modelElement;
      return (modelAssociationEnd.getOwner() == getModelElement())
           && ((modelAssociationEnd.getType() == getEdgePresentationElement().getSourceModelElement())
              || (modelAssociationEnd.getType() == getEdgePresentationElement().getTargetModelElement()));
    }

    return false;
  }
}
