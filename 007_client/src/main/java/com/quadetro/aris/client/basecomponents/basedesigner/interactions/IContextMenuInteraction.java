package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Interaction für das Öffnen eines PopupMenüs.
 * <br>
Ereignisse: <br>
popupTriggered
 */
public interface IContextMenuInteraction extends IInteraction
{
}
