/*
 * Supplies the default layout limits and item filtering for toolbars whose symbols are offered at
 * a node's hotspot. getHotspotToolBarItems walks the inherited item array in order and asks
 * canConnectWith about each item, so the returned list keeps toolbar order.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IHotspotSymbolToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBarButtonPopupMenuHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;

import java.util.ArrayList;
import java.util.List;

public abstract class DefaultHotspotSymbolToolBarHandler extends DefaultToolBarHandler implements IHotspotSymbolToolBarHandler {
  /**
   * Public, mutable and static: a change here affects every handler whose getMaxColumnCount is not
   * overridden, and the same holds for the minimum symbol count below.
   */
  public static int DEFAULT_MAX_COLUMN_COUNT = 7;
  
  public static int DEFAULT_MIN_NUMBER_OF_SYMBOLS = 5;
  
  protected DefaultHotspotSymbolToolBarHandler(IToolBarItem[] items, String toolbarKey, String title, boolean isVerticalToolbar) {
    super(items, toolbarKey, title, isVerticalToolbar);
  }
  
  public int getMaxColumnCount() {
    return DEFAULT_MAX_COLUMN_COUNT;
  }
  
  public int getMinNumberOfSymbols() {
    return DEFAULT_MIN_NUMBER_OF_SYMBOLS;
  }
  
  public boolean addsSymbolsToMinCount() {
    return true;
  }
  
  /**
   * Returns a fresh list that may be empty. An item is dropped when its visibility is NEVER, or
   * when no visible connection from the source presentation to the item's meta info is possible.
   */
  public List<IToolBarItem> getHotspotToolBarItems(NodePresentation sourcePresentation) {
    IToolBarItem[] toolBarItems = getToolBarItems();
    List<IToolBarItem> hotspotToolBarItems = new ArrayList<IToolBarItem>();
    for (IToolBarItem item : toolBarItems) {
      if (canConnectWith(sourcePresentation, item))
        hotspotToolBarItems.add(item); 
    } 
    return hotspotToolBarItems;
  }
  
  private boolean canConnectWith(NodePresentation sourcePresentation, IToolBarItem item) {
    // The visibility test comes first, so items marked NEVER never reach the connection lookup.
    return (item.getVisibility() != ToolBarItemVisibility.NEVER && SymbolToolBarButtonPopupMenuHelper.isVisibleConnectionPossible(sourcePresentation, item.getMetaInfo()));
  }
  
  public String getItemKey(IToolBarItem item) {
    return item.getKey();
  }
  
  public boolean isSupportingPlaceAndConnect() {
    return true;
  }
}
