package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Diese Interaction wechselt den Modus beim Einzeichnen von Kanten.
 */
public interface ITogglePlaceEdgeModeInteraction extends IInteraction
{
}
