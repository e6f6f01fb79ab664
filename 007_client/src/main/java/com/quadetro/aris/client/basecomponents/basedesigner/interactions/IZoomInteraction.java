package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Interaction für das Zoomen.
 */
public interface IZoomInteraction extends IInteraction
{
}
