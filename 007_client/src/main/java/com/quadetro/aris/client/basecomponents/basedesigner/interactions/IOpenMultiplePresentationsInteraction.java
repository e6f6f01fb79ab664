package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Interaction für das Öffnen mehrerer Presentations.
 */
public interface IOpenMultiplePresentationsInteraction extends IInteraction
{
}
