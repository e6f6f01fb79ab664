/*
 * Builds the embedded class and line presentations of an association class under the presentation
 * of a given handler. The model is walked from the handler's presentation element to the
 * association-class line element, and from that line to its class element. The designer component
 * then creates one presentation for each, both are embedded in the handler's presentation, and the
 * embedded list is resorted. Any missing step ends the call without changes.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlPresentationElementHandler;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;

class AssociationClassHelper {
  /**
   * The private constructor leaves the class usable only through its static method.
   */
  private AssociationClassHelper() {
  }

  /**
   * Erzeugt die Praesentationen fuer den uebergebenen Handler, wenn
   * es sich bei diesem um eine Assoziationsklassen-Praesentation
   * handelt.
   *
   * @param handler
   *           Handler der Actual-Praesentation
   */
  static void initAssociationClassPresentations(
    UmlPresentationElementHandler handler) {

    IUmlEdgePresentationElement lineElement = UmlAssociationUtilities.getLineElementOfAssociationClass(handler.getPresentationElement());

    // Every check comes before any presentation is created, so a failed lookup never leaves only
    // one of the two parts embedded.
    if (lineElement == null) {
      return;
    }

    IUmlNodePresentationElement classElement = UmlAssociationUtilities.getClassElementOfAssociationClass(lineElement);

    if (classElement == null) {
      return;
    }

    Presentation parentPresentation = handler.getPresentation();

    UmlDesignerComponent designerComponent = UmlDesignerUtilities.getDesignerComponent(parentPresentation);

    if (designerComponent == null) {
      return;
    }

    Presentation classOfAscsClassPresentation = designerComponent.createPresentation(classElement);
    Presentation lineOfAscsClassPresentation = designerComponent.createPresentation(lineElement);

    parentPresentation.addEmbeddedPresentation(classOfAscsClassPresentation);
    parentPresentation.addEmbeddedPresentation(lineOfAscsClassPresentation);

    // Resorting runs once, after both additions, so the embedded order is rebuilt with the class
    // and line presentations already in place.
    parentPresentation.resortEmbeddedPresentations();
  }
}
