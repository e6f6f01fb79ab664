/*
 * Interaction type the insert-arc action finds and starts through activate.
 */
package com.quadetro.aris.client.components.symboleditor.interaction;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction;

public interface IInsertArcElementInteraction extends IInteraction
{
    void activate();
}
