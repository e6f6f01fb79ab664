/*
 * Repaints an explorer component's frame and refreshes its toolbar items, doing nothing when the
 * component or its frame is null.
 */
package com.quadetro.aris.client.components.explorerpool.common;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerFrame;

public class ARepaintHelper {
  public static void handleRepaint (IExplorerComponent _explorerComponent) {
    if (null != _explorerComponent) {
      AExplorerFrame frame = _explorerComponent.getFrame();
      if (null != frame) {
        frame.repaint ();
        frame.getToolBarController().refreshToolBarItems();
      }
    }
  }
}
