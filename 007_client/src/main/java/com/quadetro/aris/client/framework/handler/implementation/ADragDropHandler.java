/*
 * Merges the drag-and-drop brokers of all sub-components into one array, and offers no drag source
 * or drop target handler itself, returning null for both. A failing sub-component is not caught
 * here, so its exception reaches the caller.
 */
package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;

import java.util.Arrays;
import java.util.HashSet;

public class ADragDropHandler
  extends AFrameworkHandler
  implements IDragDropHandler
{
  public ADragDropHandler(IClientComponent component)
  {
    super(component);
  }
  
  public IDragDropBroker[] getDragDropBrokers()
  {
    // The HashSet keeps a broker shared by several sub-components only once; the order of the
    // array is not defined.
    HashSet brokers = new HashSet();
    IClientSubComponent[] subComponents = getSubComponents();
    for (int i = 0; i < subComponents.length; i++)
    {
      IDragDropHandler dragDropHandler = subComponents[i].getDragDropHandler();
      if (dragDropHandler != null) {
        // A sub-component that returns a null broker array makes Arrays.asList throw.
        brokers.addAll(Arrays.asList(dragDropHandler.getDragDropBrokers()));
      }
    }
    return (IDragDropBroker[])brokers.toArray(new IDragDropBroker[brokers.size()]);
  }
  
  public IDragSourceHandler getDragSourceHandler()
  {
    return null;
  }
  
  public IDropTargetHandler getDropTargetHandler()
  {
    return null;
  }
}
