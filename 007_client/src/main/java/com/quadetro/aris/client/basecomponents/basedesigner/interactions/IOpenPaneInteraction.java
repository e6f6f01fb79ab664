package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Interaction für das Öffnen einer Präsentationsansicht.
 */
public interface IOpenPaneInteraction extends IInteraction
{
}
