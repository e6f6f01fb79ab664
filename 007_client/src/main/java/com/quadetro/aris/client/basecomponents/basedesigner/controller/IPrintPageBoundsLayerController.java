/*
 * Layer controller for print page bounds that can be switched active or inactive.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

public interface IPrintPageBoundsLayerController extends ILayerController {

	public void setActive(boolean active);

}
// IPrintPageBoundsLayerController
