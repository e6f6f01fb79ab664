package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a generic occurrence object.
 */
public interface IOcc extends IBaseObject {

}
