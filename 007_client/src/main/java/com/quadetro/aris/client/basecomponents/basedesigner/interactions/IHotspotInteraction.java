package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/** 
 * Interaction für Hotspots.
 */
public interface IHotspotInteraction extends IInteraction
{
}
