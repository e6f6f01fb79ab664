package com.quadetro.framework.guiframework.statusbar;

import com.quadetro.framework.log.IFrameworkLogger;
import com.quadetro.kernel.enumerations.framework.EstatusBarItemTypes;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.statusbar.IStatusBarItemHandler;
import com.jidesoft.status.MemoryStatusBarItem;
import com.jidesoft.status.StatusBarItem;
import com.jidesoft.status.TimeStatusBarItem;

import java.util.EnumMap;
import java.util.Map;

/**
 * Creates status bar items by type and caches them, so each known type yields one shared instance.
 */
final class AStatusBarItemProvider {

  /**
   * holds already created items to ensure that they get created only once.
   */
  private Map<EstatusBarItemTypes, StatusBarItem> m_statusBarItems = new EnumMap<>(EstatusBarItemTypes.class);

  /**
   * check if a status bar item exists already.
   * 
   * @param itemName
   *          identifier for the item
   * @return true, if it has already been created, false if not yet created
   */
  public boolean itemExistsAlready(EstatusBarItemTypes itemName) {
    return m_statusBarItems.containsKey(itemName);

  }

  /**
   * try to cast the status bar item or create a dummy
   */
  public IStatusBarItemHandler getHandlerForItem(EstatusBarItemTypes itemName) {
    IStatusBarItemHandler result = null;
    try {
      // An item that does not implement IStatusBarItemHandler throws ClassCastException here. The
      // catch then answers with a handler that does nothing.
      result = (IStatusBarItemHandler) getItemForStatusBar(itemName);
    } catch (Exception e) {
      // was not a handler class for this item, so returning empty dummy
      result = new IStatusBarItemHandler() { /*
                                              * do nothing 
                                              */
      };
    }
    return result;
  }

  /**
   * create a status bar item.
   * 
   * @param itemName
   *          item for the status bar item
   * @return status bar item with the given name
   */
  public StatusBarItem getItemForStatusBar(EstatusBarItemTypes itemName) {

    // Returning the cached instance makes repeated requests share one component.
    if (m_statusBarItems.containsKey(itemName)) {
      return m_statusBarItems.get(itemName);
    }

    StatusBarItem returnItem = null;
    switch (itemName) {
    case GARBAGECOLLECTOR:
      returnItem = new MemoryStatusBarItem();
      break;
    case CLOCK:
      returnItem = new TimeStatusBarItem();
      break;
    case EXPLORERINFORMATION:
      returnItem = new AExplorerStatusPanel();
      break;
    case PROGRESS:
      returnItem = new AProgressUIProviderStatusbar();
      break;
    case TIPOFTHEDAY:
      returnItem = new ATipOfTheDayItem();
      break;
    // Types without a case are logged and get the fallback item below.
    default:
      IFrameworkLogger.Logger.warning("ARIS status bar: no implementation class found for " + itemName);
      break;
    }

    if (returnItem != null) {
      m_statusBarItems.put(itemName, returnItem);
    } else {
      // The fallback is not cached, so every request for such a type builds a new item and logs
      // again.
      returnItem = new StatusBarItem() {
        public String getItemName() {
          return "X";
        }
      };
    }

    return returnItem;
  }
}
