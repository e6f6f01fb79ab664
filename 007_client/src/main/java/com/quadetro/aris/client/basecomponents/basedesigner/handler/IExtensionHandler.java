/*
 * Marker interface without members that places extension handlers under IHandler.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

public interface IExtensionHandler extends IHandler {
}
