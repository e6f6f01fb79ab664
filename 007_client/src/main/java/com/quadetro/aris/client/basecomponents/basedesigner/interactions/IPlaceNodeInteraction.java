package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Interaction für das Einzeichnen eines Objektes.
 */
public interface IPlaceNodeInteraction extends IInteraction, IKeyScrollingInteraction, IPlaceElementInteraction
{
}
