package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/**
 * Interaction für das Drucken einer Präsentation
 */
public interface IPrintInteraction extends IInteraction
{
}
