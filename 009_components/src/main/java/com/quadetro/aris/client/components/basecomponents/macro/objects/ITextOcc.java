package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a text occurrence object.
 */
public interface ITextOcc extends IOcc {

}
