package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Interaction zum Editieren der Punkte einer Kante.
 */
public interface IEditEdgePointsInteraction extends IInteraction
{

}
