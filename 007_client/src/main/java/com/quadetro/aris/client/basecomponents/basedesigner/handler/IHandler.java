/*
 * Empty root marker type; IExtensionHandler extends it directly.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

public interface IHandler {
}
