package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a union object.
 */
public interface IUnion extends IOcc {

}
