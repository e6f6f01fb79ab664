/*
 * Layer controller type for lanes, adding no methods to ILayerController.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

public interface ILaneLayerController extends ILayerController {

}
// ILaneLayerController
