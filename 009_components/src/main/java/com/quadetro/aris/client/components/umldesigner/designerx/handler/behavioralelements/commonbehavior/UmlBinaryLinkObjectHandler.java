package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlEdgePresentationElementHandler;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;

/**
 *  Handler fuer 'BinaryLinkObject'
 * <p>
 */
public class UmlBinaryLinkObjectHandler extends UmlEdgePresentationElementHandler
{

  /*
   * Konstruktor
   * @param ownerPresentation Presentation
   * @param edgePresentationElement Kantenpresentationselement
   */
  public UmlBinaryLinkObjectHandler(EdgePresentation ownerPresentation,
      IUmlEdgePresentationElement edgePresentationElement)
  {
    super(ownerPresentation, edgePresentationElement);
  }

  //------------------------------------------------------------------------------------------------------------------
  //
  //------------------------------------------------------------------------------------------------------------------
  protected void presentationInitializedImpl()
  {
    // Base initialisation runs first. After it, the helper builds and embeds the link object's
    // object and line.
    super.presentationInitializedImpl();

    //  Prüft, ob das linkobjectobject und die zugehörige Linie presentiert werden muss.
    // Wenn ja, werden Sie gebaut
    LinkObjectHelper.initLinkObjectPresentations(this);
  }

  /*
   * (non-Javadoc)
   * @see com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlPresentationElementHandler#isPresentationElementUnsuitable()
   */
  protected boolean isPresentationElementUnsuitable()
  {
    // Uses isLinkObjectBetween rather than isLinkBetween, so a plain link between the same
    // elements is unsuitable here.
    if (super.isPresentationElementUnsuitable())
      return true;

    // Pruefen, ob das Edge LE zum Linkobject zwischen source und target des Kantenpräsentationselements gehört
    if (!UmlLinkUtilities.isLinkObjectBetween(getModelElement(),
        getEdgePresentationElement().getSourceModelElement(),
        getEdgePresentationElement().getTargetModelElement()))
    {
      return true;
    }

    return false;
  }

  /**
   * Uses the same link end rule as UmlBinaryLinkHandler: same link by identity, and an instance at
   * the source or target.
   */
  public boolean isPresentationOfModelElement(IUmlModelElement modelElement)
  {
    if (super.isPresentationOfModelElement(modelElement))
      return true;

    // wenn es eine Link ist, dann auf richtigen Link prüfen
    if (modelElement instanceof IUmlLinkEnd
        && ((IUmlLinkEnd)modelElement).getLink() == getModelElement()
        && (((IUmlLinkEnd)modelElement).getInstance() == getEdgePresentationElement()
            .getSourceModelElement() || ((IUmlLinkEnd)modelElement).getInstance() == getEdgePresentationElement()
            .getTargetModelElement()))
      return true;

    return false;
  }
}
