package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a search result object.<br>
 * This is a marker interface for objects that can be found by a search.
 */
public interface ISearchResult extends IBaseObject {

}
