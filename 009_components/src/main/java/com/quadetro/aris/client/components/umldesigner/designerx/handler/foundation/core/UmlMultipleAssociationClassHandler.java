/*
 * Node handler for an association class: after the inherited initialisation, it has the
 * association-class helper create and embed the class and line presentations for its presentation
 * element.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlNodePresentationElementHandler;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

public class UmlMultipleAssociationClassHandler extends UmlNodePresentationElementHandler {
  public UmlMultipleAssociationClassHandler(final NodePresentation presentation,
                                            final IUmlNodePresentationElement presentationElement) {
    super(presentation, presentationElement);
  }

  @Override
  protected void presentationInitializedImpl() {
    super.presentationInitializedImpl();

    // Nothing is embedded when the helper finds no line element, no class element or no designer
    // component.
    AssociationClassHelper.initAssociationClassPresentations(this);
  }
}
