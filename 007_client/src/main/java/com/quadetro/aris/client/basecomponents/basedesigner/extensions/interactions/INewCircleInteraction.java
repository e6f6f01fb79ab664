/*
 * Declares a circle-creation interaction that callers start through a no-argument activate call.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction;

public interface INewCircleInteraction extends IInteraction
{
	public void activate();
}
