/*
 * Marker interface without members that joins the extension and presentation handler contracts.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

public interface IExtensionPresentationHandler extends IExtensionHandler, IPresentationHandler {
}
