package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Interaction für das Öffnen einer Presentation.
 */
public interface IOpenPresentationInteraction extends IInteraction
{
}
