package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a connection occurrence in ARIS.
 */
public interface IBaseCxnOcc extends IConnectableOcc {

}
