package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes an extended connection occurrence in ARIS.
 */
public interface IExtCxnOcc extends IBaseCxnOcc {

}
