/*
 * Lets a node handler for a lollipop interface also claim the model element of the realization
 * edge attached to that lollipop. The inherited check runs first. Only when it fails is the
 * realization looked up through the interface utilities, and its model element compared by
 * identity with the one asked about.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlNodePresentationElementHandler;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;

public class LollipopInterfaceHandler extends UmlNodePresentationElementHandler {
  public LollipopInterfaceHandler(final NodePresentation presentation,
                                  final IUmlNodePresentationElement presentationElement) {
    super(presentation, presentationElement);
  }

  @Override
  public boolean isPresentationOfModelElement(final IUmlModelElement modelElement) {
    if (super.isPresentationOfModelElement(modelElement)) {
      return true;
    }

    IUmlEdgePresentationElement realizationLollipop =
        UmlInterfaceUtilities.getRealizationOfLollipop(getNodePresentationElement());

    // A lollipop without a realization matches nothing beyond the inherited check.
    return ((realizationLollipop != null) && (realizationLollipop.getModelElement() == modelElement));
  }
}
