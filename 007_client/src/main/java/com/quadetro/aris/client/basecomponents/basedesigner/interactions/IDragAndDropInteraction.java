package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

/** Interaction für anfangen eines Drag and drop Vorgangs.
 * <br>
Ereignisse: <br>
dragGestureRecognized
 */
public interface IDragAndDropInteraction extends IInteraction
{
}
