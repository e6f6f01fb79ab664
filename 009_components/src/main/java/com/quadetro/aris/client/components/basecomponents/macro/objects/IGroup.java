package com.quadetro.aris.client.components.basecomponents.macro.objects;

/**
 * Denotes a group.
 */
public interface IGroup extends IAttrDefObject, ISearchResult, ISearchStartElement {
  
}
