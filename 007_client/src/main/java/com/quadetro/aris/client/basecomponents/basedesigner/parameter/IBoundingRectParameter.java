/*
 * Contract for a command parameter that carries one node presentation, its requested bounding
 * rectangle, the cause of the bounds change and whether a lane cell change is checked.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.parameter;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.awt.Rectangle;

public interface IBoundingRectParameter extends ILocationParameter {
	NodePresentation getNodePresentation();

	Rectangle getBoundingRect();
    boolean checkLaneCellChange();
	SetBoundsCause getCause();
}
