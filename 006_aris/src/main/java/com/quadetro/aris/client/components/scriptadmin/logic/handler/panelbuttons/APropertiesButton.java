/*
 * A toolbar button that opens the global selection properties dialog for the nodes selected in the
 * explorer. isEnabled works only from the selection controller: it allows exactly one selected
 * node, unless that node is a meta report or a report used file, and in a table it also requires a
 * selected row. execute reads the selection again from the component when clicked, turns each
 * node's handler ID into an INodeId, and wraps them in a client event. It then asks the
 * container's common dialogs controller whether the page is available for that event, and opens it
 * only if so.
 */
package com.quadetro.aris.client.components.scriptadmin.logic.handler.panelbuttons;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;

/**
 * This button opens the required popup-dialog to view and edit the properties
 * of a script
 * 
 */
public class APropertiesButton extends AToolBarBaseItem implements IToolBarButton
{
  /** {@link IResourceProvider} */
  private IResourceProvider   m_resourceProvider;

  /**
   * Constructor
   */
  public APropertiesButton(final IResourceProvider resourceProvider, final INodeId nodeId)
  {
    // Label and tooltip keys are fixed. The nodeId parameter is not stored, so the nodes shown
    // always come from the selection at click time.
    super(resourceProvider.getBundle().getString("ID_EXPLORERTABLE_PROPERTIES.BTN"), resourceProvider.getBundle()
        .getString("ID_EXPLORERTABLE_PROPERTIES.BTN.TTP"), AIconType.PROPERTIES.getIcon());
    m_resourceProvider = resourceProvider;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isEnabled(final ISelectionController context)
  {
    // Get selected nodes
    final AExplorerNode[] activeNodes = context.getSelectedNodes();

    // Becomes true only when the first selected node has an INodeId of kind META_REPORT. The
    // instanceof test comes before the cast, so other ID types simply leave this false.
    boolean isMetafile = false;

    // If the context is a table control, check if a row is selected
    if (context instanceof ATableComponent)
    {
      // In a table, an empty node array or a selected row of -1 disables the button immediately,
      // before the meta report and node count checks run.
      if (activeNodes.length == 0 || ((ATableComponent) context).getSelectedRow() == -1)
      {
         return false;
      }
    }
      
    // If a meta file has been selected, the button becomes disabled
    if((activeNodes.length > 0) &&  
       (activeNodes[0].getNodeHandler().getID() instanceof INodeId) &&
       (((INodeId)activeNodes[0].getNodeHandler().getID()).getKind() == ANodeKind.META_REPORT))
    {
       isMetafile = true;
    }
    // Check if only one node is selected
    if (activeNodes != null && activeNodes.length == 1 && !isMetafile)
    {
      //Disable properties of the used file in Report
      if(((ANodeId)activeNodes[0].getNodeHandler().getID()).getKind() == ANodeKind.REPORT_USEDFILE)
      {
         // A report used file stays disabled even when it is the only node selected.
         return false;
      }
      
      // Reached only for exactly one node that is neither a meta report nor a report used file.
      // Two selected scripts, for example, fall through to false below.
      return true;
    }
    
    // Covers an empty selection, several selected nodes, and a single selected meta report.
    return false;
  }

  /**
   * {@inheritDoc}
   */
  public void execute(IExplorerComponent component)
  {
    // Get all selected nodes
    final AExplorerNode[] selectedNodes = component.getControl().getSelectionController().getSelectedNodes();
    // Stays unassigned when nothing is selected; in that case execute builds no event and opens no
    // dialog.
    final INodeId[] nodes;

    if (selectedNodes != null && selectedNodes.length > 0)
    {
      nodes = new INodeId[selectedNodes.length];
      for (int indexNode = 0; indexNode < selectedNodes.length; indexNode++)
      {
        // Each handler ID is cast to INodeId in selection order, so the event lists the nodes in
        // the order the explorer reports them.
        nodes[indexNode] = (INodeId) selectedNodes[indexNode].getNodeHandler().getID();
      }

      // The event carries the codes 6010 and 19 with the node array. The same event object is
      // passed to both the availability check and startOptionDialog.
      final IClientEvent clientEvent = AClientEventFactory.createEvent(6010, 19, nodes);

      // The dialog starts only when the controller reports the GLOBAL_SELECTION_PROPERTIES page
      // available for this event; otherwise the click has no visible effect.
      if (m_resourceProvider.getIContainer().getCommonDialogsController().isPageAvaible(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, clientEvent))
      {
        // The title is looked up only after the page is known to be available, and is looked up
        // again on every click.
        final String title = m_resourceProvider.getBundle().getString("ID_SCRIPTPROPERTIES.TITLE.MNI");
        m_resourceProvider.getIContainer().getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, clientEvent, title, null);
      }
    }
  }
}
