package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes an object from which a search can be started.<br>
 * This is a marker interface for objects that can be used as a starting point for a search.
 */
public interface ISearchStartElement extends IBaseObject {

}
