package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Interaction für das Scrollen mit Hilfe der Tastatur.
 */
public interface IKeyScrollingInteraction {
}
