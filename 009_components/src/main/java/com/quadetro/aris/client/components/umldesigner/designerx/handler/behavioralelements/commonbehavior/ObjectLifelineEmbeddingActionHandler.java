/*
 * Makes this embedding action handler responsible for the object lifeline line symbol only; all
 * other behaviour is inherited from BaseEmbeddingActionHandler.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlObjectLifelineLineSymbol;

/**
 * Policy Klasse für Aktionen bei Einbettung von Elementen in die ObjectLifeLine.<br>
 */
public class ObjectLifelineEmbeddingActionHandler extends BaseEmbeddingActionHandler
{

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler#isHandlerForEmbeddedPresentation(com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol)
   */
  public boolean isHandlerForEmbeddedPresentation(UmlSymbol embeddedSymbol)
  {
    // Any other symbol, and null, yields false.
    return embeddedSymbol instanceof UmlObjectLifelineLineSymbol;
  }
}
