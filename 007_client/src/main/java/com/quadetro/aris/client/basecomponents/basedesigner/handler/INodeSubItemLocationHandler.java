/*
 * Computes location parameters for a node's embedded items from the node's shape, the cause of the
 * bounds change and the embedding options, and returns them as one array.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEmbeddedLocationsOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;

import java.awt.Shape;

public interface INodeSubItemLocationHandler extends IDesignerPresentationHandler {
   ILocationParameter[] calculateEmbeddedLocations(Shape shape, SetBoundsCause cause, IEmbeddedLocationsOptions options);
}
