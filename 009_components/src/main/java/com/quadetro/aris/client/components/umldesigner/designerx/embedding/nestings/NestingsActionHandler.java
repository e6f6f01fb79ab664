/*
 * Handles embedding for nestings. It asks NestingData whether a symbol may go into the current
 * parent presentation, and it keeps the parent's IUmlPresentationElement children in step when an
 * embedded presentation is added or removed. Each add or remove returns an EmbeddingUndoData that
 * holds the parent and embedded presentations. The matching undo method then applies the inverse
 * insert or remove from that stored data. The pair's factory is only queried here, in
 * canAddEmbeddedPresentation; no relationship is created or removed in this class.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.EmbeddingUndoData;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public final class NestingsActionHandler extends BaseEmbeddingActionHandler
{
  /**
   * Returns true only when NestingData has a factory for the exact class pair formed by the parent
   * presentation's symbol and the given symbol.
   */
  public boolean isHandlerForEmbeddedPresentation(UmlSymbol symbol)
  {
    return NestingData.isNestingPossible(UmlDesignerUtilities.getSymbol(getParentPresentation()), symbol);
  }

  public boolean isHandlerForEmbeddedPresentation(Presentation presentation)
  {
    if (!super.isHandlerForEmbeddedPresentation(presentation))
      return false;

    // Besides passing the base-class test, the presentation must map to an
    // IUmlPresentationElement, because the add, remove and undo methods dereference that element.
    return getPresentationElement(presentation) != null;
  }

  public boolean canAddEmbeddedPresentation(UmlSymbol symbol)
  {
    return true;
  }

  /**
   * Looks up the factory for the parent and embedded symbol pair and lets it decide, from the two
   * model elements, whether the relationship can be created. The pair must be registered in
   * NestingData, because the factory lookup yields null otherwise.
   */
  public final boolean canAddEmbeddedPresentation(Presentation embeddedPresentation)
  {
    return getNestingRelationshipFactory(embeddedPresentation).
        canCreateRelationship(getDesignerComponent(), getModelElement(getParentPresentation()),
                              getModelElement(embeddedPresentation));
  }

  public boolean canDeleteEmbeddedPresentation(Presentation embeddedPresentation)
  {
    return true;
  }

  public boolean canRemoveEmbeddedPresentation(Presentation embeddedPresentation)
  {
    return true;
  }

  public EmbeddingUndoData embeddedPresentationAdded(Presentation embeddedPresentation)
  {
    getPresentationElement(getParentPresentation()).insertPresentationElement(getPresentationElement(embeddedPresentation));
    // The undo data records the current parent, so undoing does not depend on which parent the
    // handler points at later.
    return new EmbeddingUndoData(getParentPresentation(), embeddedPresentation);
  }

  public void undoEmbeddedPresentationAdded(EmbeddingUndoData undoData)
  {
    // Takes the parent from undoData rather than getParentPresentation(), reversing the insertion
    // made in embeddedPresentationAdded.
    getPresentationElement(undoData.getParentPresentation()).removePresentationElement(getPresentationElement(undoData.getEmbeddedPresentation()));
  }

  public EmbeddingUndoData embeddedPresentationRemoved(Presentation embeddedPresentation)
  {
    getPresentationElement(getParentPresentation()).removePresentationElement(getPresentationElement(embeddedPresentation));
    return new EmbeddingUndoData(getParentPresentation(), embeddedPresentation);
  }

  public void undoEmbeddedPresentationRemoved(EmbeddingUndoData undoData)
  {
    // Reinserts the element under the parent recorded at removal time, reversing
    // embeddedPresentationRemoved.
    getPresentationElement(undoData.getParentPresentation()).insertPresentationElement(getPresentationElement(undoData.getEmbeddedPresentation()));
  }

  private NestingRelationshipFactory getNestingRelationshipFactory(Presentation embeddedPresentation)
  {
    return NestingData.getNestingRelationshipFactory(UmlDesignerUtilities.getSymbol(getParentPresentation()),
                                                     UmlDesignerUtilities.getSymbol(embeddedPresentation));
  }

  private IUmlModelElement getModelElement(Presentation presentation)
  {
    return UmlDesignerUtilities.getModelElement(presentation);
  }

  private IUmlPresentationElement getPresentationElement(Presentation presentation)
  {
    return UmlDesignerUtilities.getPresentationElement(presentation);
  }
}
