/*
 * Embedding action handler that claims only synch-state symbols but allows any symbol to be added;
 * all other embedding behaviour comes from BaseEmbeddingActionHandler.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines;

import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlSynchStateSymbol;

public class SubstateRegionSynchStateActionHandler extends BaseEmbeddingActionHandler
{
  public boolean isHandlerForEmbeddedPresentation(UmlSymbol symbol)
  {
    return symbol instanceof UmlSynchStateSymbol;
  }
  
  public boolean canAddEmbeddedPresentation(UmlSymbol symbol)
  {
    // No symbol check here, so non-synch symbols also pass.
    return true;
  }
}
