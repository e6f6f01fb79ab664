package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Interaction für das Löschen von Presentations.
 * <br>
Ereignisse: <br>
Intern...
 */
public interface IDeleteInteraction extends IInteraction
{
}
