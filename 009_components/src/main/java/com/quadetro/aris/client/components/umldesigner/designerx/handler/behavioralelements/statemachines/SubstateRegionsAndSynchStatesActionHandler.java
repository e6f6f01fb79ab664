/*
 * Embedding action handler for a state holding substate regions and synch states. It claims both
 * symbol kinds but offers only regions for adding, allows deletion and refuses removal. After a
 * region is added or deleted, it sets the state's concurrent flag from whether any region remains,
 * then re-lays out every region and synch state through SubstateRegionHelper. Undo hooks only
 * recompute the flag. Each hook returns EmbeddingUndoData pairing the parent with the embedded
 * presentation.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.EmbeddingUndoData;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlSubstateRegionSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlSynchStateSymbol;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class SubstateRegionsAndSynchStatesActionHandler extends BaseEmbeddingActionHandler
{
  public boolean isHandlerForEmbeddedPresentation(UmlSymbol embeddedSymbol)
  {
    return embeddedSymbol instanceof UmlSubstateRegionSymbol || embeddedSymbol instanceof UmlSynchStateSymbol;
  }
  
  public boolean canAddEmbeddedPresentation(UmlSymbol symbol)
  {
    return symbol instanceof UmlSubstateRegionSymbol;
  }
  
  public boolean canAddEmbeddedPresentation(Presentation newPresentation)
  {
    return true;
  }

  public boolean canDeleteEmbeddedPresentation(Presentation presentation)
  {
    return true;
  }

  public boolean canRemoveEmbeddedPresentation(Presentation presentation)
  {
    return false;
  }

  public EmbeddingUndoData embeddedPresentationAdding(Presentation newPresentation)
  {
    return new EmbeddingUndoData(getParentPresentation(), newPresentation); 
  }

  public EmbeddingUndoData embeddedPresentationAdded(Presentation newPresentation)
  {
    // The flag is updated from the new set of children before the layout runs.
    updateConcurrent(newPresentation);
    SubstateRegionHelper.rearrangeSubstateRegions((NodePresentation)getParentPresentation());
    
    return new EmbeddingUndoData(getParentPresentation(), newPresentation); 
  }

  /**
   * Only the flag is recomputed from the current embedding; no layout is done here.
   */
  public void undoEmbeddedPresentationAdding(EmbeddingUndoData embeddingUndoData)
  {
    updateConcurrent(embeddingUndoData.getEmbeddedPresentation());
  }

  public EmbeddingUndoData embeddedPresentationDeleting(Presentation oldPresentation)
  {
    return new EmbeddingUndoData(getParentPresentation(), oldPresentation); 
  }

  public EmbeddingUndoData embeddedPresentationDeleted(Presentation oldPresentation)
  {
    // The parent is read once and reused for the layout and the undo data.
    Presentation parent = getParentPresentation();
    updateConcurrent(oldPresentation);
    SubstateRegionHelper.rearrangeSubstateRegions((NodePresentation)parent);
    
    return new EmbeddingUndoData(parent, oldPresentation); 
  }

  public void undoEmbeddedPresentationDeleting(EmbeddingUndoData embeddingUndoData)
  {
    updateConcurrent(embeddingUndoData.getEmbeddedPresentation());
  }

  public void undoEmbeddedPresentationDeleted(EmbeddingUndoData embeddingUndoData)
  {
    updateConcurrent(embeddingUndoData.getEmbeddedPresentation());
  }

  /**
   * Ignores synch states and parents whose model element is not an IUmlState. Because it counts
   * the regions currently embedded, the flag becomes true after the first region is added and
   * false after the last one is deleted.
   */
  private void updateConcurrent(Presentation presentation)
  {
    UmlSymbol symbol = UmlDesignerUtilities.getSymbol(presentation);
    if (symbol instanceof UmlSubstateRegionSymbol == false)
      return;
    
    IUmlModelElement stateElement = UmlDesignerUtilities.getModelElement(getParentPresentation());
    if (stateElement instanceof IUmlState == false)
      return;
    
    IUmlState state = (IUmlState)stateElement;
    
    boolean hasSubstateRegions = SubstateRegionHelper.hasSubstateRegions(getParentPresentation()); 
    state.setConcurrent(hasSubstateRegions);
  }
}
