package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/** Interaction für das Auslösen von Interactions über die Toolbar.
 * <br>
Ereignisse: <br>
itemSelected
 */
public interface IToolBarInteraction extends IInteraction
{
}
