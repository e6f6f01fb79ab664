/*
 * Layer controller type for presentations, adding no methods to ILayerController.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

public interface IPresentationLayerController extends ILayerController {

}
// IPresentationLayerController
