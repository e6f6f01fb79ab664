package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Kennzeichnet Interactions zum Platzieren von Elementen.
 */
public interface IPlaceElementInteraction
{
}
