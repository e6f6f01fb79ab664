/*
 * Shows the key figures of a selected BO node as a table with a linked row header, plus buttons
 * and view-menu actions that open a sheet (dimension) chooser and a KPI group filter dialog.
 * Selection callbacks enable or disable those controls and register this object as change listener
 * on the cube of the selected database, so cube changes either refresh everything or only update
 * table values. Visible group indices are cached per database context and default to every group
 * the server reports. Double-clicking a complex ratio node opens a lazily created KPI explorer,
 * which is disposed again when a database node is refreshed. initPanel and startApp create the
 * table, buttons and dialogs that later methods dereference.
 */
package com.quadetro.aris.client.components.boinfo.common;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.boinfo.gui.ABOBaseInfoKPITable;
import com.quadetro.aris.client.components.boinfo.gui.ABOInfoGroupsFilterDialog;
import com.quadetro.aris.client.components.boinfo.gui.ABOInfoKPIListTable;
import com.quadetro.aris.client.components.boinfo.gui.ABOInfoKPITablePanel;
import com.quadetro.aris.client.components.boinfo.gui.ABOInfoPanel;
import com.quadetro.aris.client.components.boinfo.gui.ABOInfoSheetChooser;
import com.quadetro.aris.client.components.boinfo.gui.ABOInfoTableRowHeader;
import com.quadetro.aris.client.components.boinfo.gui.ABOKPIExplorer;
import com.quadetro.aris.client.components.boinfo.logic.ABOInfoKPIListTableModel;
import com.quadetro.aris.client.components.boinfo.logic.ABOInfoKPITableRowHeaderModel;
import com.quadetro.aris.client.components.boinfo.logic.ABOSheetSorter;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeChangeListener;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeProxy;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.bocube.IBOSheet;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;

import javax.swing.JPanel;

public class ABOInfoKPISubComponent extends ABOInfoSubComponent implements IGuiAccessHandler, IBOCubeChangeListener
{
   /**
    * The table and its row header are built on two models linked to each other, so row changes in
    * one are mirrored in the other.
    */
   private ABOInfoKPIListTable m_table;
   private ABOInfoTableRowHeader m_tableRowHeader;
   private ABOInfoKPIListTableModel m_tableModel;
   private ABOInfoSheetChooser m_sheetChooser;
   private ABOInfoGroupsFilterDialog m_GroupsFilter;
   private ABODimensionsButton m_addColButton;
   private ABOKPIGroupsButton  m_groupsButton; 
   /**
    * Maps an IDatabaseContext to the int[] of group indices currently shown for it; the key is
    * null when nothing is selected, and the map is emptied by clearContents.
    */
   private  HashMap m_visibleGroupIndicesMap = new HashMap ();
   /**
    * Stays null until createGuiBarAccess runs, which is why updateGuiAccess returns early on null.
    */
   private AMenuAction[] m_guiActions; 
   /**
    * Created on the first showKPIExplorer call and reset to null when closeKPIExplorer disposes
    * it.
    */
   private ABOKPIExplorer m_KpiExplorer;


   /**
    * Operation codes stored in AMenuAction and compared in getOpName, executeOperation and
    * updateGuiState to pick the label, the dialog and the state.
    */
   private static final int OP_DIMENSIONS = 0x64;
   private static final int OP_KPIGROUPS = 0xc8;


   private void registerHelp()
   {
      // Failures while registering help are only logged, so startApp still completes without
      // context help.
      try {
         AHelp.registerHelp(AHelpSetType.BO, 
                 new IHelp() {
                    public Component getComponent() { 
                       return getPanel(); 
                    }
                    public String getHelpId(int event) {
                     return getBundle ().getString ("HID_KEYFIGURESSELECTED.HLP");
                }
             });
      } catch (Exception e) {
         ADebug.printStackTrace(e);
      }
}
   
   /**
    * Besides the inherited update, an open KPI explorer is refreshed too.
    */
   public void updateContents()
   {
      super.updateContents();
      if ( m_KpiExplorer != null )   m_KpiExplorer.refresh();
   }
   
   public ABOInfoKPISubComponent (IClientContainer container, IClientComponent component)
   {
      super (container, component);
   }

   public int getComponentId()
   {
      return 55;
   }

   /**
    * The new handler wraps the previously registered one so the parent still sees every event
    * first; buttons start disabled until a BO node is selected.
    */
   public void startApp()
   {
      super.startApp();
      registerHandler(new AEventHandler(getEventHandler()));
      m_sheetChooser = new ABOInfoSheetChooser ();
      m_GroupsFilter = new ABOInfoGroupsFilterDialog ();
      updateButtonStates (false);
      registerHelp ();
   }

   /**
    * Models and tables are linked both ways before the panel is built, and the cell listener lets
    * a double click on a complex KPI open the explorer.
    */
   protected void initPanel()
   {      
      m_tableModel = new ABOInfoKPIListTableModel (this);
      ABOInfoKPITableRowHeaderModel rModel = new ABOInfoKPITableRowHeaderModel (this);    
      m_tableModel.setLinkedModel (rModel);
      rModel.setLinkedModel (m_tableModel);
      m_table = new ABOInfoKPIListTable (this, m_tableModel);
      m_table.addMouseListener(new CellMouseListener ());
      m_tableRowHeader = new ABOInfoTableRowHeader (this, rModel);
      m_table.setLinkedTable (m_tableRowHeader);
      m_tableRowHeader.setLinkedTable (m_table);
      
      ABOInfoPanel panel = new ABOInfoKPITablePanel (m_table, m_tableRowHeader, this);
      
      JPanel buttonRow = new ALayoutablePanel ();
      buttonRow.setLayout (new FlowLayout ());
      m_addColButton = new ABODimensionsButton (this);
      m_groupsButton = new ABOKPIGroupsButton (this);
      buttonRow.add (m_addColButton);
      buttonRow.add (m_groupsButton);
      
      panel.add (buttonRow, BorderLayout.SOUTH);
      setPanel(panel);
   }

   public void clearContents()
   {
      // The group-filter cache is cleared, so the next getVisibleGroupIndices call starts again
      // from all groups.
      m_visibleGroupIndicesMap.clear ();
      super.clearContents();
      m_table.clearContents();
      if ( m_KpiExplorer != null ) m_KpiExplorer.clearContents();
   }

   public void notifyNodesDeleted (IUpdateHandler.IOwner owner, INodeId[] deletedNodes)
   {
      // Only the kind of the first deleted node is checked; if it is a BO_SHEET or BO_DIMENSION
      // the whole array goes to removeSheets, and an empty array skips this step.
      if ((deletedNodes.length > 0) && ((deletedNodes[0].getKind() == ANodeKind.BO_SHEET) 
                                        || (deletedNodes[0].getKind() == ANodeKind.BO_DIMENSION)))
         m_tableModel.removeSheets (deletedNodes);
      super.notifyNodesDeleted (owner, deletedNodes);
   }

   public String getCompKey()
   {
      return "BO_INFO_KPIS";
   }

   public String getHelpKey()
   {
      return "HID_PCA_KPISELECTED.HLP";
   }

   /**
    * Returns true only for a BO_NODE selected through one of the events accepted by
    * isRelevantSource; buttons and menu actions are updated on every call.
    */
   protected boolean canHandleSelection(INodeId selectedNode, int event)
   {
      boolean canHandle = false;
      if (isRelevantSource(event) && isValidSelection(selectedNode))
      {
         canHandle = selectedNode.getKind() == ANodeKind.BO_NODE;
         updateButtonStates (canHandle);
         return canHandle;
      }
      else
         updateButtonStates (false);
   
      return canHandle;
   }

   public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event)
   {
      // no popup menu
   }

   public void createGuiBarAccess(IGuiBarAccess guiAccess, IGuiBarAccess contextmenuAccess)
   {
      // Both actions are added under the same View menu path of the context menu access and kept
      // so updateGuiAccess can change their state.
      m_guiActions = new AMenuAction[2];
      m_guiActions[0] = new AMenuAction (OP_DIMENSIONS);
      m_guiActions[1] = new AMenuAction (OP_KPIGROUPS);
      createMenu (contextmenuAccess, m_guiActions[0], "MAINWND.MAINMENU.VIEW.MNU");
      createMenu (contextmenuAccess, m_guiActions[1], "MAINWND.MAINMENU.VIEW.MNU");
   }
   
   /**
    * Buttons are enabled only for a BO_NODE, but the cube listener is attached for any non-null
    * selection whose database context exists.
    */
   public void selectionChanged (INodeId selectedNode)
   {
      super.selectionChanged (selectedNode);
      if ( selectedNode == null )
         updateButtonStates (false);
      else
      {
         updateButtonStates (selectedNode.getKind() == ANodeKind.BO_NODE);
         addCubeListener (selectedNode.getDatabaseContext ());
      }

      if ( m_KpiExplorer != null )
         m_KpiExplorer.selectionChanged (selectedNode);
   }
   
   /**
    * A null node is ignored; the explorer is created once and reused, and it gets its own
    * CellMouseListener so complex KPIs inside it can be explored as well.
    */
   public void showKPIExplorer (INodeId node)
   {
      if ( node == null ) return;
      
      if ( m_KpiExplorer == null )
      {
         m_KpiExplorer = new ABOKPIExplorer (this);        
         m_KpiExplorer.addCellMouseListener (new CellMouseListener ());
      }
      m_KpiExplorer.exploreSelection (node);     
   }
   
   /**
    * The explorer is closed only when the first refreshed node is a valid DATABASE node and an
    * explorer exists.
    */
   private void closeKPIExplorer (INodeId[] deletedNodes)
   {
      if ( deletedNodes != null && deletedNodes.length > 0 && isValidSelection(deletedNodes[0])
           && deletedNodes[0].getKind () == ANodeKind.DATABASE && m_KpiExplorer != null )
      {  
         m_KpiExplorer.dispose();
         m_KpiExplorer = null;
      }
   }
   
   public void refreshNodes (IUpdateHandler.IOwner owner, INodeId[] refreshedNodes)
   {
      // The explorer is closed before the inherited refresh handles the nodes.
      closeKPIExplorer (refreshedNodes);
      super.refreshNodes (owner, refreshedNodes);
   }

   private void addCubeListener (IDatabaseContext databaseContext)
   {
      // Each step of the chain may yield null (no context, disconnected server, no cube), and then
      // no listener is attached.
      if (null != databaseContext)
      {
         IBOCubeProxy cubeProxy = getCubeProxy (databaseContext.getServerContext());
         if ( cubeProxy != null )
         {
            IBOClientCube cube = cubeProxy.getCube (databaseContext);
            if ( cube != null )
               cube.addCubeChangeListener (this);
         }
      }
   }
   
   private void removeCubeChangeListener (IDatabaseContext databaseContext)
   {
      // Unlike addCubeListener, the context is not checked for null; the caller passes the context
      // of the node carried by the event.
      IBOCubeProxy cubeProxy = getCubeProxy (databaseContext.getServerContext());
      if ( cubeProxy != null )
      {
         IBOClientCube cube = cubeProxy.getCube (databaseContext);
         if ( cube != null )
            cube.removeCubeChangeListener (this);
      }
   }
   
   public void createMenu(IGuiBarAccess menuAccess, AGuiAction action, String menuTextId)
   {
      menuAccess.addGuiAction(new APathItem[] { new APathItem(getBundle(), menuTextId) }, action);
   }

   /**
    * Pushes the selection state to every menu action; each action may still hide itself through
    * isCorrectModule.
    */
   public void updateGuiAccess(boolean activeSelection)
   {
      if (m_guiActions == null)
         return;
      for (int j = 0; j < m_guiActions.length; j++)
      {
         m_guiActions[j].updateGuiState(activeSelection);
      }
   }
   
   private String getOpName (int op)
   {
      // Any code other than the two operations gets an empty label.
      if (op == OP_DIMENSIONS)
         return getBundle().getString("MAINWND.MENU.Dimensions.MNI");
      else
         if (op == OP_KPIGROUPS)
            return getBundle().getString("MAINWND.MENU.Groups.MNI");
         else
            return "";
   }
   
   private void executeOperation (int op)
   {
      // Menu operations do nothing while the parent component is not in the foreground.
      if (!getParentComponent().getComponentStateHandler().isInForeground())
         return;
      
      if ( op == OP_DIMENSIONS )
         m_sheetChooser.startDialog (getParentFrame(), getAllActiveSheets(), getVisibleSheetsIndices (), this); 
      else if ( op == OP_KPIGROUPS )
         m_GroupsFilter.startDialog (getParentFrame(), this);
   }

   public void activeSheetChanged (INodeId pivotItem)
   {
      super.activeSheetChanged (pivotItem);
      m_tableModel.activeSheetChanged (pivotItem);
   }

   /**
    * Called back after the sheet chooser changes the displayed sheets; the tables refresh and the
    * controls are enabled again.
    */
   public void informAboutSheetsChange (IBOSheet[] newSheets)
   {
      m_tableModel.informAboutSheetsChange (newSheets);
      refreshTables ();
      updateButtonStates (true);
   }

   private void refreshTables ()
   {
      // The refresh order of the two linked tables depends on sorting: a sorted table has its row
      // header refreshed first, otherwise the table goes first.
      if ( m_table.isSorted () )
      {
         m_tableRowHeader.refresh ();
         m_table.refresh ();  
      }
      else
      {
         m_table.refresh ();               
         m_tableRowHeader.refresh ();  
      }
   }

   private void updateButtonStates (boolean enable)
   {
      // The dimensions button needs at least one active sheet on top of enable; each
      // getAllActiveSheets call queries the cube proxy and sorts the result again.
      updateGuiAccess (enable);
      if ( m_addColButton != null )
         m_addColButton.setEnabled (enable && getAllActiveSheets () != null && getAllActiveSheets ().length > 0);
      if ( m_groupsButton != null )
         m_groupsButton.setEnabled (enable);
   }
   
   /**
    * Maps the displayed sheets to their positions in the sorted active list; for active sheets A,
    * B, C with A and C displayed the result is [0, 2]. Displayed sheets missing from the active
    * list leave trailing slots at 0.
    */
   private  int[] getVisibleSheetsIndices ()
   {
      IBOSheet[] allActiveSheets = getAllActiveSheets ();
      int[] visibleSheets = new int [m_tableModel.getDisplayedSheets ().size ()];
      for ( int i = 0, index = 0; i < allActiveSheets.length; i++ )
         if ( m_tableModel.getDisplayedSheets ().contains (allActiveSheets[i]) )
            visibleSheets[index++] = i;
      
      return visibleSheets;
   }
   
   private IBOSheet[] getAllActiveSheets ()
   {
      // An empty array is returned when there is no selection, no cube proxy, or the database is
      // disconnected; the sort keeps the indices consistent with the chooser dialog.
      INodeId selection = getLastSelection ();
      if ( selection != null )
      {     
         IBOCubeProxy cubeProx = getCubeProxy (selection.getServerContext ());
         if (cubeProx == null || !selection.getDatabaseContext().isConnected())
            return new IBOSheet[0];
         IBOSheet[] sheets = cubeProx.getSheets (selection.getDatabaseContext (), false);
         ABOSheetSorter.sort (sheets);
         return sheets;
      }
      else return new IBOSheet[0];
   }
   
   private static IBOCubeProxy getCubeProxy ( IServerContext serverContext)
   {
      // A disconnected server yields null instead of a proxy.
      if ( serverContext.isConnected())
         return AServerProxyFactory.getBOCubeProxy (serverContext);
      return null;
   }
   
   /**
    * Returns an empty String array when there is no selection, the server is disconnected, or the
    * server call fails (the failure is logged).
    */
   public Object[] getGroupNames ()
   {
      IBOCubeProxy cubeProx  = null;
      INodeId selection = getLastSelection ();
      if ( selection != null )
         cubeProx = getCubeProxy (selection.getServerContext ());
      if ( cubeProx != null )
         try
         {
            return cubeProx.getKPIGroupNames (getLastSelection ().getDatabaseContext ());
         } catch (AServerAccessException e)
         {
            ADebug.printStackTrace (e);
         }
         
      return new String[0];
   }

   public int[] getVisibleGroupIndices ()
   {
      IDatabaseContext context = getCurrentDBContext ();
      // The cached array is returned as is, so a caller that modifies it changes the stored
      // filter.
      Object visibleGroups = m_visibleGroupIndicesMap.get (context);
      int[] visibleIndices;
      if ( visibleGroups != null )
         visibleIndices = (int[]) visibleGroups;
      else
      {
         // With no cached entry every group is visible: three group names give [0, 1, 2]. If the
         // server returned no names, the empty array is cached until the next clearContents.
         Object[] visibleObjects = getGroupNames ();
         visibleIndices = new int [visibleObjects.length];
         for ( int i = 0; i < visibleObjects.length; i++ )
            visibleIndices[i] = i;
         m_visibleGroupIndicesMap.put (context, visibleIndices);
      }
      return visibleIndices;
   }

   public void informAboutFilterChange (int[] visibleIndices)
   {
      // Replaces the cached filter for the current database context and redraws both tables.
      m_visibleGroupIndicesMap.put (getCurrentDBContext (), visibleIndices);
      refreshTables ();
   }

   private IDatabaseContext getCurrentDBContext ()
   {
      INodeId selection = getLastSelection ();
      if ( selection != null )
       return selection.getDatabaseContext (); 
      return null;
   }
   
   public boolean shouldShowComplexKPIS ()
   {
      // Complex KPIs are shown only when the parent component has id 39.
      return    getParentComponent().getComponentId() == 39;
   }
   
   private boolean isCorrectModule ()
   
   {
      // The menu actions are shown only while the BO analysis or BO data input module is selected.
      return getContainer().getModuleController().isModuleSelected(AModuleType.BO_ANALYSIS)
      || getContainer().getModuleController().isModuleSelected(AModuleType.BO_DATAINPUT);
        
   }
   
   
   protected void refreshActiveDimensions (INodeId[] selectedItems)
   {
      // Null or empty selections leave the dimensions untouched.
      if ( selectedItems != null && selectedItems.length > 0 )
      {
         m_tableModel.updateActiveDimensions (selectedItems);
         updateButtonStates (true);
         m_table.repaint();
      }
   }

   protected boolean isRelevantSource (int event)
   {
      // Selections from these event ids are accepted by canHandleSelection; any other event
      // disables the controls.
      return (event == 0
              || event == 61
              || event == 64
              || event == 34
              || event == 33
              || event == 35);
   }

   protected void refreshCubeSheets (INodeId selection)
   {
      // Nothing here is checked for null: the server must be connected and the cube must exist for
      // the selection's database.
      IBOCubeProxy cubeProxy = AServerProxyFactory.getBOCubeProxy (selection.getServerContext());
      IBOClientCube boCube = cubeProxy.getCube (selection.getDatabaseContext ());
      boCube.reloadSheets ();
   }

   public void cubeChanged (IBOClientCube cube, INodeId[] paCubeAddresses, int changeType)
   {
      // Change type 1 triggers a full refresh; every other type only updates the table values.
      if ( changeType == 1 )
         refresh ();
      else
         m_table.cubeValueChanged ();
   }
   
   public static INodeId[] createnodeID (IBORatioNode ratioNode)
   {
      // Wraps the ratio node id in a one-element array.
      INodeId[] node = new INodeId [1];
      node[0] = ratioNode.getId (); 
      return node;
   }

   protected boolean canHandleMultiSelections ()
   {
      return false;
   }
   
   /**
    * Listens on the KPI table and the explorer; only a double click (click count above one) on a
    * KPI table reacts.
    */
   class CellMouseListener extends MouseAdapter
   {
      public void mousePressed(MouseEvent event)
      {
         if ( event.getSource() instanceof ABOBaseInfoKPITable && event.getClickCount () > 1 )
         {
            IBORatioNode ratioNode = ((ABOBaseInfoKPITable)event.getSource()).getSelectedRatioNode();
            // Ratio nodes with operator id 39 never open the explorer, even when complex.
            if ( ratioNode != null && ratioNode.getOperatorID() == 39 )
               return;

            if ( ratioNode != null && ratioNode.isComplex() )
                  showKPIExplorer (ratioNode.getId()); 
         }
      }
   }
   
   /**
    * Opens the same chooser as the OP_DIMENSIONS menu action, but without the foreground check of
    * executeOperation.
    */
   private class ABODimensionsButton extends AButton
   {
      ABODimensionsButton (final ABOInfoKPISubComponent p_component)
      {
         super (getBundle ().getString (getCompKey()+".Button.Dimensions.BTN"));
         addActionListener(new ActionListener()
            {
               public void actionPerformed(ActionEvent e)
               {
                  m_sheetChooser.startDialog (getParentFrame(), 
                                              getAllActiveSheets(), 
                                              getVisibleSheetsIndices(),
                                              p_component);
               }
          });
      }
   }

   /**
    * Opens the group filter dialog, which reports back through informAboutFilterChange.
    */
   private class ABOKPIGroupsButton extends AButton
   {
      ABOKPIGroupsButton (final ABOInfoKPISubComponent p_component)
      {
         super (getBundle ().getString (getCompKey()+".Button.Groups.BTN"));
         addActionListener(new ActionListener()
            {
               public void actionPerformed(ActionEvent e)
               {
                  m_GroupsFilter.startDialog (getParentFrame(), p_component);
               }
          });
      }
   }
   
   /**
    * Forwards each event to the wrapped handler first, then reacts to a few event ids.
    */
   private class AEventHandler implements IEventHandler
   {
      private final IEventHandler m_parentEventHandler;

      public AEventHandler(IEventHandler parentEventHandler)
      {
         m_parentEventHandler = parentEventHandler;
      }

      public void processEvent(IClientEvent event)
      {
         if (m_parentEventHandler != null)
            m_parentEventHandler.processEvent(event);

         switch (event.getID())
         {
            // Event 5020 reloads the sheets of the databases carried by the event and redraws both
            // tables.
            case 5020:
               reloadSheets ( event.getSelectedNodes() );
               refreshTables ();
               break;
            case 6203:
               // Assumes event 6203 carries at least one node; only BO databases have their
               // displayed sheets saved, their sheets cleared and the cube listener removed.
               INodeId selection = event.getSelectedNodes()[0];
               if ( selection.getDatabaseContext().getDatabaseType ().compareTo (ADatabaseType.BO) == 0 )
               {
                  m_tableModel.saveDisplayedSheets ();
                  m_tableModel.clearSheets (selection.getDatabaseContext ());
                  removeCubeChangeListener (selection.getDatabaseContext ());
               }
               break;
            // Event 6213 only saves the current sheet display.
            case 6213:
            {
               m_tableModel.saveDisplayedSheets ();
               break;
            }
         }
      }
      
      private void reloadSheets (INodeId[] databases)
      {
         m_tableModel.reloadSheets (databases);
      }
   }
   
   private class AMenuAction extends AGuiAction
   {
      protected int m_iOp;

      protected AMenuAction(int iOp)
      {
         // The label comes from getOpName, and the action starts active.
         super(getOpName (iOp), null, null, AGuiActionState.ACTIVE, 1000);
         m_iOp = iOp;
      }

      public void execute()
      {
         executeOperation(m_iOp);
      }

      /**
       * Outside the BO modules the action is hidden; otherwise the two known operations follow the
       * selection state and any other code stays inactive.
       */
      public void updateGuiState(boolean activeSelection)
      {
         if ( !isCorrectModule() )
            setState(AGuiActionState.INVISIBLE);
         else if ( m_iOp == OP_DIMENSIONS || m_iOp == OP_KPIGROUPS ) 
            setState(activeSelection ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
         else
            setState(AGuiActionState.INACTIVE);
      }
   }
}
