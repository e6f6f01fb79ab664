/*
 * Node handler for a link object that builds and embeds the presentations of its object and line
 * through LinkObjectHelper once its presentation is initialized.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlNodePresentationElementHandler;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

/**
 *  Handler für das LinkObject.<br>
 */
public class UmlLinkObjectHandler extends UmlNodePresentationElementHandler
{
  /*
   * Konstruktor
   */
  public UmlLinkObjectHandler(NodePresentation ownerPresentation, IUmlNodePresentationElement nodePresentationElement)
  {
    super(ownerPresentation, nodePresentationElement);
  }

  //------------------------------------------------------------------------------------------------------------------
  //
  //------------------------------------------------------------------------------------------------------------------
  protected void presentationInitializedImpl()
  {
    // Base initialization runs first; the embedded object and line presentations are built
    // afterwards.
    super.presentationInitializedImpl();

    //  Prüft, ob das linkobjectobject und die zugehörige Linie presentiert werden muss.
    // Wenn ja, werden Sie gebaut
    LinkObjectHelper.initLinkObjectPresentations(this);
  }
}
