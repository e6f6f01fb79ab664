package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a method filter object.
 */
public interface IMethodFilter extends IBaseObject {

}
