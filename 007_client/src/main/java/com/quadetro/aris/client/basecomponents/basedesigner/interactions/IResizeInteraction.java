package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Interaction für das Ändern der Größe eines Grafikobjektes.
 * <br>
Ereignisse: <br>
mousePressed <br>
mouseMoved <br>
mouseReleased
 */
public interface IResizeInteraction extends IInteraction
{
}
