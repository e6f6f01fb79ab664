/*
 * Handler for a binary link edge that checks its model element against the edge's two ends. The
 * edge is unsuitable when the base check fails or its model element is not a link between the
 * edge's source and target. Besides what the base handler accepts, it also presents any link end
 * of its own link whose instance is the edge's source or target.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlEdgePresentationElementHandler;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;

/**
 * Handler für Binary Links.<br>
 */
public class UmlBinaryLinkHandler extends UmlEdgePresentationElementHandler
{

  /*
   * Konstruktor
   * 
   * @param ownerPresentation Presentation
   * @param edgePresentationElement Kantenpräsentationselement
   */
  public UmlBinaryLinkHandler(EdgePresentation ownerPresentation, IUmlEdgePresentationElement edgePresentationElement)
  {
    super(ownerPresentation, edgePresentationElement);
  }

  //------------------------------------------------------------------------------------------------------------------
  //
  //------------------------------------------------------------------------------------------------------------------

  /*
   * (non-Javadoc)
   * @see com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlPresentationElementHandler#isPresentationElementUnsuitable()
   */
  protected boolean isPresentationElementUnsuitable()
  {
    // The base check runs first; the link test is only reached when it passes.
    if (super.isPresentationElementUnsuitable())
      return true;

    // Pruefen, ob das Edge LE zum Link zwischen source und target des Kantenpresentationelements gehört
    if (!UmlLinkUtilities.isLinkBetween(getModelElement(), getEdgePresentationElement()
        .getSourceModelElement(), getEdgePresentationElement().getTargetModelElement()))
      return true;

    return false;
  }

  public boolean isPresentationOfModelElement(IUmlModelElement modelElement)
  {
    // Example: for a link L drawn from instance A to instance B, a link end of L attached to A or
    // B counts as presented by this edge. A link end of L attached to C, or an end of another
    // link, does not.
    if (super.isPresentationOfModelElement(modelElement))
      return true;

    // wenn es eine Link ist, dann auf richtigen Link prüfen
    if (modelElement instanceof IUmlLinkEnd
        && ((IUmlLinkEnd)modelElement).getLink() == getModelElement()
        && (((IUmlLinkEnd)modelElement).getInstance() == getEdgePresentationElement()
            .getSourceModelElement() || ((IUmlLinkEnd)modelElement).getInstance() == getEdgePresentationElement()
            .getTargetModelElement()))
      return true;

    // Anything else, including null, is not presented by this edge.
    return false;
  }
}
