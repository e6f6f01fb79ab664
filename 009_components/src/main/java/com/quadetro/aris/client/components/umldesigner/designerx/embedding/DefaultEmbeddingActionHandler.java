package com.quadetro.aris.client.components.umldesigner.designerx.embedding;

import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;

/**
 * Inherits every refusal from its base and reports itself as handler for no symbol at all.
 */
final class DefaultEmbeddingActionHandler extends BaseEmbeddingActionHandler
{
	public DefaultEmbeddingActionHandler() 
	{
		// nothing to do here 
	}

	@Override
	public final boolean isHandlerForEmbeddedPresentation(UmlSymbol umlSymbol)
	{
		// soll generell untersagt werden, dass dieser Handler für eingebettete Elemente 
		// nachfragen gestellt bekommt => muss nicht gezwungenermaßen so sein .. 
		return false;
	}
}
