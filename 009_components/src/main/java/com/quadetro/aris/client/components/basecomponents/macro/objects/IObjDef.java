package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes an object definition.
 */
public interface IObjDef extends IConnectableDef, ISearchResult, ISearchStartElement {

}
