/*
 * Shows the objects chosen for consolidation in a table, with an info label and Add, Remove and
 * Properties buttons. The table is seeded from the page data's node ids. Add opens a browser
 * dialog whose inner handler shows only objects that are in the same SWC as the first node, have
 * its object type and are not yet listed. The picked object definitions and shortcuts are then
 * appended. After each add or remove the column model is rebuilt, the table definition handler is
 * pointed at the models again, the owning page is notified and the page path is worked out again.
 * The page data must hold at least one node id, because element 0 sets the type name, the browser
 * filter and the database context.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog.object;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationBasePanel;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationObjectTable;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AObjectTableColumnModel;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AObjectTableModel;
import com.quadetro.aris.client.components.consolidation.gui.dialog.IPagePathListener;
import com.quadetro.aris.client.components.consolidation.gui.dialog.ITableSelectionChanged;
import com.quadetro.aris.client.components.consolidation.logic.AConsolidationComponent;
import com.quadetro.aris.client.components.consolidation.testid.AConsolidationDialogElementID;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.AWTEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.HashSet;

public class AConsolidationObjectSelectionPanel
    extends AConsolidationBasePanel
    implements ITableSelectionChanged {

  /**
   * The listing (list) of all object definitions. 
   * Contains all infos about the object definitions and
   * provides methods for mult select list.
   */
  private AConsolidationObjectTable m_ObjDefList;

  /**
   * Button for removing one or more object definitions from the list.
   */
  private AButton m_RemoveButton;

  /**
   * Get properties of the selected object definition. Will open the Properties dialog of
   * ARIS for the selected object definition. 
   */
  private AButton m_PropertiesButton;
  
  /**
   * The actual column model
   */
  private AObjectTableColumnModel m_columnModel;
  
  /**
   * The Actual Consolidation Table Model
   */
  private AObjectTableModel m_tableModel;
  
  /**
   * Filters the browser tree for the Add dialog and collects the nodes picked in it.
   */
  private ABrowserControlHandlerImpl m_BrowserControlHandler;

  /**
   * Taken from the first initial node, and used as the context in which every Add dialog opens.
   */
  private IDatabaseContext m_DatabaseContext;

  /**
   * Only one listener is held, and it is told after every add, remove and selection change.
   */
  private ITableModelChanged m_PanelModelChangedListener;

  private IPagePathListener m_PagePathListener;

  private AConsolidationObjectSelectionPageData m_PageData;

  /**
   * Type name of the first initial node, used in the info label and the dialog title. It is an
   * empty string when the type is unknown.
   */
  private String m_sTypeName;

  /**
   * The table definition handler
   */
  private AConsolidationObjectTableDefHandler m_handler; 

  /**
   * The dialog for adding an object definition.
   */
  private ABrowserDialog m_browserDialog;
  
  /**
   * @param oPageData the data of the object selection page
   * @param bundle the resource bundle
   */
  public AConsolidationObjectSelectionPanel(AConsolidationObjectSelectionPageData oPageData, IResourceBundle bundle) {
    super(bundle);

    m_PageData = oPageData;

    // Reads element 0, so an empty node id array throws ArrayIndexOutOfBoundsException here.
    m_sTypeName = m_PageData.getObjectTypeName(m_PageData.getNodeIds()[0]);

    // Runs before createPanel, which hands m_locale to the table definition handler.
    updateLocale(bundle.getLocale());

    createPanel();
    
    if (m_BrowserControlHandler==null) 
    	m_BrowserControlHandler = new ABrowserControlHandlerImpl(oPageData);
    
    if (m_DatabaseContext==null)
    	m_DatabaseContext = (m_PageData.getNodeIds()[0]).getDatabaseContext();
  }

  /** 
   * Create the panel. 
   */
  private void createPanel() {

    // add explanation label
    String sInfoLabel = ATextHelper.FormatString(
        getResourceString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.INFO.LABEL.DBI"),
        getTypeName());

    add(new AInfoPane(sInfoLabel));

    // init table
    m_tableModel = new AObjectTableModel(m_PageData.getNodeIds(), getComponent());
    // The models are built in a fixed order: the column model from the table model, then the
    // handler from both plus this panel as the selection callback, and then the table from the
    // handler.
    m_columnModel = new AObjectTableColumnModel(m_tableModel);
    m_handler = new AConsolidationObjectTableDefHandler(this,m_locale, m_columnModel, m_tableModel);
    m_ObjDefList = new AConsolidationObjectTable("Consolidation_Object_Selection",m_handler);
    m_ObjDefList.setName(AConsolidationDialogElementID.TABLE_CONSOLIDATION_OBJECTS.toString());
    m_ObjDefList.refresh();

    // add component to panel
    add(m_ObjDefList, AResizing.BOTH);

    createButtons();
    // Sets the first enabled state of Remove and Properties from the current selection.
    updateButtons();
  }

  /**
   * creates the buttons below the listing.
   */
  private void createButtons() {

    // create panel with btns
    ARow oBtnRow = new ARow();

    AButton addButton = new AButton(getResourceString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.BUTTON.ADD.DBI"));
    addButton.setName(AConsolidationDialogElementID.BUTTON_ADD.toString());
    addButton.setMnemonic(getMnemonicString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.BUTTON.ADD.DBI"));
    addButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        addAnyObjDef();
      }
    });

    m_RemoveButton = new AButton(getResourceString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.BUTTON.REMOVE.DBI"));
    m_RemoveButton.setName(AConsolidationDialogElementID.BUTTON_REMOVE.toString());
    m_RemoveButton.setMnemonic(getMnemonicString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.BUTTON.REMOVE.DBI"));
    m_RemoveButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        removeObjDef();
      }
    });

    m_PropertiesButton = new AButton(getResourceString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.BUTTON.PROPERTIES.DBI"));
    m_PropertiesButton.setName(AConsolidationDialogElementID.BUTTON_PROPERTIES.toString());
    m_PropertiesButton.setMnemonic(getMnemonicString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.BUTTON.PROPERTIES.DBI"));
    m_PropertiesButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        showObjDefPropertiers();
      }
    });

    oBtnRow.add(addButton, AResizing.NONE);
    oBtnRow.add(m_RemoveButton, AResizing.NONE);
    oBtnRow.add(m_PropertiesButton, AResizing.NONE);
    add(oBtnRow);
  }
  
  /**
   * Gets the actual Consolidation Component
   * @return the actual Consolidation Component
   */
  private AConsolidationComponent getComponent () {
    return m_PageData.m_ConsolidationComponent;
  }

  /**
   * Displays the object defintion properties.
   */
  private void showObjDefPropertiers() {

    AGuiHelper.setWaitCursor(getParent(), true);

    try {
      // Uses only one row; the Properties button is enabled only when exactly one row is selected,
      // and a double click in the table also leads here.
      int iSelIndex = m_ObjDefList.getSelectedRow();
      INodeId nodeId = m_tableModel.getNodeIdForRow(iSelIndex);
      // Opens the common properties dialog for just that node, through an event whose source is
      // this panel.
      getComponent().getContainer().getCommonDialogsController().startOptionDialog(
        ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES,
        AClientEventFactory.createEvent(new AWTEvent(this, 4711) {
        }, getComponent().getComponentId(),
          new INodeId[] { nodeId }), null, true, null, null, null);

    } finally {

      // Runs in finally, so the wait cursor is cleared even when opening the dialog throws.
      AGuiHelper.setWaitCursor(getParent(), false);
    }
  }


  private void addAnyObjDef() {
    String dialogTitle = ATextHelper.FormatString(
        getResourceString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.BROWSE.DIALOG.TITLE.DBT"),
        getTypeName());
    // A new dialog is made for each Add and kept in a field so the handler's double-click code can
    // select a node in it and close it.
    m_browserDialog = new ABrowserDialog(getComponent(), m_BrowserControlHandler, dialogTitle, null, '\0', m_DatabaseContext);
    m_browserDialog.setHelpID(getBundle().getString("HID_CONSOLIDATION.WIZARD.BROWSE.DIALOG.HLP"));
    boolean bOK = m_browserDialog.startDialog();
    if (bOK) {
    	// Holds only the object definitions and shortcuts from the dialog's selection, with
    	// duplicates dropped.
    	INodeId[] nodeIds =  m_BrowserControlHandler.getNodes();
      // The count before adding is kept so that only the new rows are reported as inserted, e.g. 3
      // rows before and 5 after gives rows 3 to 4.
      int oldRowCount = m_tableModel.getRowCount();
      m_tableModel.addRows(nodeIds);
      // The handler keeps its own references, so the rebuilt column model and the model must be
      // handed to it again before the table is notified.
      m_columnModel = new AObjectTableColumnModel(m_tableModel);
      m_handler.setColumnModel(m_columnModel);
      m_handler.setModel(m_tableModel);
      m_tableModel.fireTableStructureChanged();
      // Only the newly added rows are reported as inserted.
      if (m_tableModel.getRowCount() > oldRowCount)
        m_tableModel.fireTableRowsInserted(oldRowCount, m_tableModel.getRowCount() - 1);
      // Lets the page fire a state change so the wizard checks the row count again.
      m_PanelModelChangedListener.panelModelChanged();
      m_ObjDefList.updateData();
      m_ObjDefList.updateUI();
      m_ObjDefList.refreshAfterAdd();
      // The added objects may change whether variants are in the list, and with it the page path.
      handlePath();
    }
	}

  private String getTypeName() {
    return m_sTypeName;
  }

  private void removeObjDef() {
    // Every selected row is removed in one call, so several objects can be removed at once.
    int[] rows = m_ObjDefList.getSelectedRows();
    m_tableModel.removeRows(rows);
    m_columnModel = new AObjectTableColumnModel(m_tableModel);
    m_handler.setColumnModel(m_columnModel);
    m_handler.setModel(m_tableModel);
    m_tableModel.fireTableStructureChanged();
    m_PanelModelChangedListener.panelModelChanged();
    m_ObjDefList.updateData();
    m_ObjDefList.updateUI();
    m_ObjDefList.refreshAfterRemove();
    m_handler.getSelectionMode();
    handlePath();
    // Run after the table refresh so the button states match the selection as it is after the
    // removal.
    updateButtons();
  }

  /**
   * Sends the current variant state to the page path listener. setPagePathListener must have been
   * called before this runs.
   */
  public void handlePath() {
    if (m_tableModel.areVariantsInList())
      m_PagePathListener.pagePathChanged(true);
    else
      m_PagePathListener.pagePathChanged(false);
  }
  
  public boolean areVariantsInList() {
    return m_tableModel.areVariantsInList();
  }

  /**
   * Updates the status (enable, disable) of button.
   */
  private void updateButtons() {
    // Properties is enabled for exactly one selected row and Remove for one or more, e.g. 3
    // selected rows enable Remove but not Properties.
    int SelCount = m_ObjDefList.getSelectedRowCount();
    if (m_ObjDefList.getRowCount() == 0 || SelCount == 0) {
      m_PropertiesButton.setEnabled(false);
      m_RemoveButton.setEnabled(false);
    } else {
      if (SelCount == 1)
        m_PropertiesButton.setEnabled(true);
      else
        m_PropertiesButton.setEnabled(false);
      m_RemoveButton.setEnabled(true);
    }
  }
  
  /**
   * Checks if there are enough objects in the list.
   *
   * @return true - if the list contains at least two objects
   */
  public boolean canGotoNext() {
    // E.g. 2 rows give true and 1 row gives false; the page uses this as its validity.
    return m_ObjDefList.getRowCount() > 1;
  }


  public void setPagePathListener(IPagePathListener listener) {
    m_PagePathListener = listener;
  }

  
  // Browser control handler implementation
  //--------------------------------------------------------------------------------
  class ABrowserControlHandlerImpl extends ABrowserControlHandler {

    /**
     * Object type of the first initial node; canShowNode hides nodes of any other type.
     */
    int m_nTypeNum;
    INodeId m_nodeIDOriginal;
		IClientContainer m_container;
    /**
     * OID of the first node when its object id is local. It stays null otherwise and is passed to
     * sameSWC in that state.
     */
    IOID m_oidOrg = null;
    
    public ABrowserControlHandlerImpl(AConsolidationObjectSelectionPageData oPageData) {
      super(ABrowserViewType.GROUP_OBJECT);
      m_nodeIDOriginal = oPageData.getNodeIds()[0];
      m_nTypeNum = oPageData.getObjectTypeNum(m_nodeIDOriginal);
      m_container = oPageData.m_ConsolidationComponent.getContainer();
      IObjectId objectId = m_nodeIDOriginal.getObjectId();
      if (objectId instanceof ILocalObjectId) {
      	ILocalObjectId lobjId = (ILocalObjectId) objectId;
      	m_oidOrg = lobjId.getOID();
      }
    }

		@Override
		public boolean isLeaf(INodeId nodeId) {
      // Only groups can be expanded in the browser tree; every other node kind is a leaf.
      return (nodeId.getKind() != ANodeKind.GROUP);
    }

    /**
     * Groups whose SWCV is 0 are always shown, other groups only in the original node's SWC.
     * Non-group nodes must be in the original node's SWC and pass canShowNode.
     */
    @Override
    public boolean isVisible (INodeId nodeId) {
    	// Starts as true, so a node whose object id is not local passes the SWC check.
    	boolean result = true;
      // check if the node is in the same SWC as the original node
      IObjectId objectId = nodeId.getObjectId();
      if (objectId instanceof ILocalObjectId) { 
      	ILocalObjectId lobjId = (ILocalObjectId) objectId;
      	result = m_container.getCommandController().sameSWC(m_oidOrg, lobjId.getOID());
      }

    	if (super.isGroup(nodeId.getKind())) {
        if (((ILocalObjectId) nodeId.getObjectId()).getOID().getSwcv() == 0) 
        	return true;
        else 
        	return result;
    	}
      // Non-group nodes must pass both the SWC check and canShowNode.
      return result && canShowNode(nodeId);
    }

    private boolean canShowNode(INodeId nodeId) {
      	// check if the node is already in the list
      	INodeId [] nodeIds = m_tableModel.getNodeIds();
        for (INodeId id : nodeIds) {
          if (id.equals(nodeId))
            return false;
        }
  
        // A node whose type can't be found has type 0 and is hidden unless the first node's type
        // is also 0.
        if (m_PageData.getObjectTypeNum(nodeId) != m_nTypeNum)
          return false;
        
        return true;
    }

		public INodeId [] getNodes() {
    	// The set removes duplicates, so the returned array does not keep the order of the
    	// selection.
    	HashSet set = new HashSet();
    	INodeId [] selNodeIDs = getSelectedNodeIDs();
    	for (INodeId nodeId : selNodeIDs) {
	    	if ((nodeId.getKind() == ANodeKind.OBJDEF) || 
	    			(nodeId.getKind() == ANodeKind.OBJDEFSHORTCUT)) 
	    	  set.add(nodeId);
    	}
    	return (INodeId []) set.toArray(new INodeId[set.size()]);
    }

		@Override
    public void mouseDblClicked(INodeId nodeId) {
      // The node counts as selected first, so getNodes finds it. A group only gets selected, and
      // any other node is picked and closes the dialog.
      selectionChanged(new INodeId[] {nodeId});
      if (isGroup(nodeId.getKind()))
        return;
      m_browserDialog.selectNode(nodeId);
      m_browserDialog.closeDialog();
    }
  }

//------------------------------------------------------------------------------

	public void addPanelModelChangedListener(ITableModelChanged listener) {
		// Replaces any listener set earlier instead of adding a second one.
		m_PanelModelChangedListener = listener;	  
	}

	public INodeId [] getConsolidationItems() {
		return m_tableModel.getNodeIds();
	}	

	public HashSet getMasterVariantInfos() {
	  return m_tableModel.getMasterVariantInfos();
  }

  /**
   * Double click on object definition list.
   * 
   * Open Properties dialog for the selected object definition.
   */
  public void doubleClick (MouseEvent oEvent) {
      showObjDefPropertiers();
  }

  public void showPopupMenu(int x, int y, MouseEvent event) {
  }

  public void selectionChanged(int[] added, int[] removed) {
    // Selection events that come before a listener is set are ignored, and so is the button update
    // for them.
    if (m_PanelModelChangedListener != null) { 
        m_PanelModelChangedListener.panelModelChanged();
        updateButtons();
    }    
  }

}
