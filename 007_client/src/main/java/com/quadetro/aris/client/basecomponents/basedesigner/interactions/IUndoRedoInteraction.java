package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Diese Interaction ermöglicht das Rückgängigmachen von Änderungen im Abbild.
 */
public interface IUndoRedoInteraction extends IInteraction
{
}
