package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes an ARIS occurrence object with attributes.
 */
public interface IAttrOcc extends IBaseObject {

}
