package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a graphical occurrence object.
 */
public interface IGfxOcc extends IOcc {

}
