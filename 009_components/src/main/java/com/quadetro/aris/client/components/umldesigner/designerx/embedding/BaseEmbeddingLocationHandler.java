package com.quadetro.aris.client.components.umldesigner.designerx.embedding;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEmbeddingLocationHandler;
import com.quadetro.aris.common.ADebug;

import java.awt.Rectangle;

/**
 * Shared base for node and edge location handlers.
 */
public abstract class BaseEmbeddingLocationHandler extends BaseEmbeddingHandler implements IEmbeddingLocationHandler
{
	protected BaseEmbeddingLocationHandler()
	{
		// prevent accessibility
	}

	/////////////////////////////////////////////////////////////////////////
	// IEmbeddingLocationHandler implementation

	/**
	 * Liefert lediglich ein leeres Rechteck zurück, da hier nicht sinnvoll ein
	 * Rechteck zurückgeliefert werden kann.
	 * 
	 * @return ein leeres Rechteck
	 */
	public final Rectangle getAllowedArea()
	{
		// Location handlers do not define an allowed area. The call is logged and an empty
		// zero-size rectangle is returned.
		ADebug.println("BaseEmbeddingLocationHandler.getAllowedArea() sollte nie aufgerufen werden!");
		return new Rectangle();
	}
}
