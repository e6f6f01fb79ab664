/*
 * Presents the explorer contributions of one client component's sub-components as a single
 * explorer access handler. Node provider handlers are merged into a deduplicated array, and
 * configuration bar rows are concatenated into a fresh aggregate handler. The tree toolbar, table
 * definition, table toolbar and custom delete handler are not provided and come back null. Both
 * merges ask every sub-component's explorer access handler, skipping sub-components without one.
 */
package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IConfigurationBarRow;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class AExplorerAccessHandler
  extends AFrameworkHandler
  implements IExplorerAccessHandler
{
  public AExplorerAccessHandler(IClientComponent component)
  {
    super(component);
  }
  
  public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile)
  {
    HashSet handlers = new HashSet();
    IClientSubComponent[] subComponents = getSubComponents();
    for (int i = 0; i < subComponents.length; i++) {
      // A sub-component that throws is logged and skipped, so its providers are missing from the
      // result.
      try
      {
        IExplorerAccessHandler explorerAccessHandler = subComponents[i].getExplorerAccessHandler();
        if (explorerAccessHandler != null) {
          handlers.addAll(Arrays.asList(explorerAccessHandler.getNodeProviderHandlers(profile)));
        }
      }
      catch (Exception e)
      {
        ADebug.printStackTrace(e);
      }
    }
    return (INodeProviderHandler[])handlers.toArray(new INodeProviderHandler[handlers.size()]);
  }
  
  public IToolBarHandler getTreeToolBar(IExplorerProfile profile)
  {
    return null;
  }
  
  public ITableDefHandler getTableDefHandler(IExplorerProfile profile)
  {
    return null;
  }
  
  public ITableToolBarHandler getTableToolBar(IExplorerProfile profile)
  {
    return null;
  }
  
  public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile)
  {
    return null;
  }
  
  public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile)
  {
    // A new aggregate is built on every call. Rows are copied from the sub-components at that
    // moment, so later changes to their row lists do not show up in it.
    ASubComponentConfigurationBarHandler handler = new ASubComponentConfigurationBarHandler();
    IClientSubComponent[] subComponents = getSubComponents();
    // Rows keep sub-component order and duplicates: rows [r1, r2] from the first and [r3] from the
    // third give [r1, r2, r3]. No exception is caught here, unlike in the node provider merge.
    for (IClientSubComponent subComponent : subComponents)
    {
      IExplorerAccessHandler explorerAccessHandler = subComponent.getExplorerAccessHandler();
      if (explorerAccessHandler != null) {
        handler.addHandler(explorerAccessHandler.getTreeConfigurationBarHandler(profile));
      }
    }
    return handler;
  }
  
  private static class ASubComponentConfigurationBarHandler
    implements IConfigurationBarHandler
  {
    ArrayList<IConfigurationBarRow> m_subComponentRows = new ArrayList();
    
    private ASubComponentConfigurationBarHandler() {}
    
    private void addHandler(IConfigurationBarHandler handler)
    {
      // A null handler contributes nothing, but a handler that returns a null row list makes
      // addAll throw NullPointerException.
      if (handler != null) {
        m_subComponentRows.addAll(handler.getConfigurationBarRows());
      }
    }
    
    public List<IConfigurationBarRow> getConfigurationBarRows()
    {
      // Returns the internal list itself, so a caller that modifies it changes this handler's
      // rows.
      return m_subComponentRows;
    }
  }
}
