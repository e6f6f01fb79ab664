/*
 * Declares a polyline-creation interaction that callers start through a no-argument activate call.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction;

public interface INewPolylineInteraction extends IInteraction
{

	public void activate();

}
