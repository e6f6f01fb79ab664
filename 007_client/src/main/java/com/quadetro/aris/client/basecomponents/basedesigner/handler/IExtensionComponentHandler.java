/*
 * Marker interface without members that types an extension handler for components.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

public interface IExtensionComponentHandler extends IExtensionHandler {
}
