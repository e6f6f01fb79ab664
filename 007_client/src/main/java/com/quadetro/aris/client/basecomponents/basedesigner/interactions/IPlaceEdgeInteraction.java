package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Interaction für das Einzeichnen einer Kante.
 */
public interface IPlaceEdgeInteraction extends IInteraction, IKeyScrollingInteraction, IPlaceElementInteraction
{
}
