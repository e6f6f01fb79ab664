/*
 * Callback receiving attribute type numbers added to or removed from the restriction panel.
 */
package com.quadetro.aris.client.components.search.gui;

import java.util.Collection;

public abstract interface ISearchRestrictAttrsListener
{
  public abstract void attributesChanged(Collection<Integer> numChanged, boolean hasAddition);
}
