package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Diese Schnittstelle dient als Basis für Interactions zum Verbinden von
 * Presentations.
 */
public interface IConnectPresentationsInteraction extends IInteraction, IKeyScrollingInteraction {

}
