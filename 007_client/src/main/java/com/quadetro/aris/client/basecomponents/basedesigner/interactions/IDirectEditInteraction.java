package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/** Interaction für das Editieren von Attributen direkt am Objekt.
 */
public interface IDirectEditInteraction extends IInteraction
{
}
