package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * The SelectionController has to keep track of any changes to the object
 * selection of the application and inform all participating components about
 * changes. In addition to that it has to provide the current selection upon
 * request.
 */
public interface ISelectionController extends IContainerController
{
   /**
    * @return the use component in focus or null if there is no component in focus
    */
   public IClientComponent getSelectedComponent();

   /**
    * Returns the ids of the selected nodes; callers should be ready for an empty array when
    * nothing is selected.
    */
   public INodeId[] getSelectedNodes();
}
