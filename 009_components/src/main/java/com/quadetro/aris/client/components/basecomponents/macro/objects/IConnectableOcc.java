package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Common base for IBaseCxnOcc and IObjOcc.
 */
public interface IConnectableOcc extends IOcc {

}
