/*
 * Builds the two child presentations of a link object, one for its object element and one for its
 * line element, and embeds both in the handler's own presentation. It is called from
 * presentationInitializedImpl of the link-object handlers, after their base initialization. Any
 * lookup that fails ends the call before anything is created, so either both children are embedded
 * or none.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlPresentationElementHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;

/**
 * Helferklasse für die Verwaltung der Linkobject LineSymbole
 */
final class LinkObjectHelper
{

  /**
   * Holds only a static method and is never instantiated.
   */
  private LinkObjectHelper()
  {
  }

  /*
   * Erzeugt die Presentations für Objekt und Linie des LinkObjects
   * und bettet sie in die Presentation des Handlers ein.
   */
  static void initLinkObjectPresentations(UmlPresentationElementHandler handler)
  {
    IUmlEdgePresentationElement lineElement = UmlLinkUtilities.getLineElementOfLinkObject(handler.getPresentationElement());
    if(lineElement == null)
    {
      // A missing line element means the handler's element does not represent a link object, which
      // is reported as an assertion. A missing object element or designer component returns
      // silently instead.
      ADebug.Assert(false, "Mit Handler verknüpftes Presentationselement stellt kein LinkObject dar!");
      return;
    }
    IUmlNodePresentationElement objectElement = UmlLinkUtilities.getObjectElementOfLinkObject(lineElement);
    if(objectElement == null)
    {
      return;
    }
    Presentation linkObjectPresentation = handler.getPresentation();
    UmlDesignerComponent designerComponent= UmlDesignerUtilities.getDesignerComponent(linkObjectPresentation);
    if(designerComponent == null)
    {
      return;
    }
    
    // Both presentations come from the same designer component. They are embedded object first,
    // then line, and the embedded list is resorted afterwards.
    Presentation objectPresentation = designerComponent.createPresentation(objectElement);
    Presentation linkObjectLinePresentation = designerComponent.createPresentation(lineElement);
    linkObjectPresentation.addEmbeddedPresentation(objectPresentation);
    linkObjectPresentation.addEmbeddedPresentation(linkObjectLinePresentation);

    linkObjectPresentation.resortEmbeddedPresentations();
  }

}
