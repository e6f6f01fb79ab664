/*
 * Combines the clipboard brokers of all sub-components of one client component into a single
 * array. It provides no clipboard source or target handler of its own and returns null for both. A
 * component without a sub-component handler yields an empty array, and an exception from a
 * sub-component is not caught.
 */
package com.quadetro.aris.client.framework.handler.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;

import java.util.Arrays;
import java.util.HashSet;

public class AClipboardHandler
  extends AFrameworkHandler
  implements IClipboardHandler
{
  public AClipboardHandler(IClientComponent component)
  {
    super(component);
  }
  
  public IClipboardBroker[] getClipboardBrokers()
  {
    // The HashSet keeps a broker reported by several sub-components only once: {A,B} and {B} give
    // A and B once each, in no fixed order.
    HashSet brokers = new HashSet();
    IClientSubComponent[] subComponents = getSubComponents();
    for (int i = 0; i < subComponents.length; i++)
    {
      IClipboardHandler clipboardHandler = subComponents[i].getClipboardHandler();
      if (clipboardHandler != null) {
        brokers.addAll(Arrays.asList(clipboardHandler.getClipboardBrokers()));
      }
    }
    return (IClipboardBroker[])brokers.toArray(new IClipboardBroker[brokers.size()]);
  }
  
  public IClipboardSourceHandler getClipboardSourceHandler()
  {
    return null;
  }
  
  public IClipboardTargetHandler getClipboardTargetHandler()
  {
    return null;
  }
}
