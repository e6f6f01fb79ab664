package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Schnittstelle für Auswahl-Interaktionen.
 */
public interface ISelectInteraction extends IInteraction {
}
