package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Interaction für das Verschieben eines Objektes mit Hilfe der Tastatur.
 */
public interface IMoveWithKeyboardInteraction extends IInteraction
{
}
