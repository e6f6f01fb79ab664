package com.quadetro.aris.client.basecomponents.baseexplorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerFrame;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;

/**
 * A explorer is a component consisting of a document and a view. Connector is therefore a frame consisting of
 * a MVC which contains a document and a control, each extending one of the mentioning case. A frame can be
 * added to an editor for example in an MVC to enrich it. An editor uses the AExplorerFrame to enable an
 * editing of itself. The frame can be connected to other components like the ITreeComponent to enable, based
 * on the frame document, an expansion of the tree.
 */
public interface IExplorerComponent
{
  /**
   * If this component possesses an explorer control, it will be returned.
   *
   * @return the explorer control; otherwise <code>null</code>
   */
  IExplorerControl getControl();

  /**
   * Gets the corresponding frame.
   *
   * @return The frame.
   */
  AExplorerFrame getFrame();

  /**
   * Gets the corresponding document.
   *
   * @return The document.
   */
  AExplorerDocument getDocument();

}
