/*
 * Marks association-class symbols, both the class part and the line part, as embedded
 * presentations this embedding action handler is responsible for; all other behaviour comes from
 * the base embedding action handler.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.foundation.core;

import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlAssociationClassClassSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlAssociationClassLineSymbol;

public final class AssociationClassEmbeddingActionHandler extends BaseEmbeddingActionHandler {
  @Override
  public final boolean isHandlerForEmbeddedPresentation(UmlSymbol embeddedSymbol) {
    // Either symbol kind matches, so one handler covers both halves of an association class.
    return (embeddedSymbol instanceof UmlAssociationClassClassSymbol) || (embeddedSymbol instanceof UmlAssociationClassLineSymbol);
  }
}
