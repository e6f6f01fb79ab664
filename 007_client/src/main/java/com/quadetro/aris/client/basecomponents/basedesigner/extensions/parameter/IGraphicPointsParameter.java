/*
 * Location parameter naming a node presentation together with the GraphicPoint array that belongs
 * to it.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicPoint;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

public interface IGraphicPointsParameter extends ILocationParameter {
  NodePresentation getNodePresentation();
  GraphicPoint[] getPoints();
}
