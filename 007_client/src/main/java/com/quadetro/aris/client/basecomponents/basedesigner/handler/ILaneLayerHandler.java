/*
 * Marker interface without members that types a layer handler as the lane layer.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

public interface ILaneLayerHandler extends ILayerHandler {
}
