package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a connection occurrence in ARIS.
 */
public interface ICxnOcc extends IBaseCxnOcc {

}
