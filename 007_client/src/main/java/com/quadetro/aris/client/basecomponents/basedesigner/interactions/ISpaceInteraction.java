package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Interaction für das Schaffen und Entfernen von Platz zwischen Objekten.
 */
public interface ISpaceInteraction extends IInteraction
{
	/**
	 * Two independent boolean flags of the same type, so callers must keep their order.
	 */
	public void activate(boolean arg, boolean topselection);
}
