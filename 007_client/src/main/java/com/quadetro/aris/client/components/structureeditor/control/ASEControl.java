/*
 * Builds and opens the structure editor's control dialog for one tree-table meta info, in insert
 * mode when no existing nodes are given and in edit mode otherwise. initialize stores the adapter
 * first, then createModel seeds the initial structure in insert mode by running add-and-rename
 * composite commands through the command interpreter, with createNextLevel recursing depth-first
 * into each init node's children. The undo/redo stack is then cleared, ASEControlTableFactory
 * supplies the table that matches the type, and the dialog page, handler and dialog are wired
 * together and started. dispose and endDialog work on the table and dialog that initialize stored.
 */
package com.quadetro.aris.client.components.structureeditor.control;

import com.quadetro.aris.client.components.structureeditor.ASELanguageHelper;
import com.quadetro.aris.client.components.structureeditor.ISEComponent;
import com.quadetro.aris.client.components.structureeditor.adapter.ISEControlTableAdapter;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandAdd;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandRename;
import com.quadetro.aris.client.components.structureeditor.commands.ASECompositeCommand;
import com.quadetro.aris.client.components.structureeditor.control.actions.ASECloseEditorAction;
import com.quadetro.aris.client.components.structureeditor.control.model.ASEDynamicTreeTableModel;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.ASEControlDialog;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.ASEControlDialogHandler;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.ASEControlDialogPage;
import com.quadetro.aris.client.components.structureeditor.manager.ISECommandInterpreter;
import com.quadetro.aris.client.components.structureeditor.manager.ISESpellCheckerController;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ASETreeNodeFactory;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISETreeNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEInitStructureObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEMetaConfig;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASEColumnItemMetaInfoDirectionType;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASETreeTableMetaInfoType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.table.ITreeTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

/**
 * This class is responsible for creating a
 * control dialog and starting it.
 * It is manipulator between objects from GUI module 
 * (ASEControlDialogHandler, ASEControlDialog) and objects
 * from Manager module (ISECommandInterpreter, ISEMetaconfig)
 */
public class ASEControl implements ISEControl
{
	/**
	 * Supplies the resource bundle in initialize and is handed to the dialog; unlike most fields
	 * here it is package-private.
	 */
	ISEComponent m_component;

	/** Metaconfig which holds data from metaconfig file*/
	private ISEMetaConfig m_metaConfig;
	/** Command interpreter which executes Commands*/
	private ISECommandInterpreter m_commandInterpreter;
	/** Adapter between Control table and acquiring data*/
	private ISEControlTableAdapter m_adapter;
    
	/**
	 * Set only by initialize and null before that, which endDialog checks before using it.
	 */
	ASEControlDialog m_dialog;
    
	/** Tree table which contains model and logic for Control tables*/
	private ASEAbstractControlTable m_treeTable;
    
	/**
	 * Constructor.
	 */
	public ASEControl(ISEComponent component, ISEMetaConfig metaConfig, ISECommandInterpreter commandInterpreter)
	{
		m_component = component;
		m_metaConfig = metaConfig;
		m_commandInterpreter = commandInterpreter;		
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.structureeditor.control.ISEControl#initialize(com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo, java.util.List, com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode, com.quadetro.aris.client.components.structureeditor.adapter.ISEControlTableAdapter, com.quadetro.aris.client.components.structureeditor.manager.ISESpellCheckerController)
	 */
	public void initialize(ISETreeTableMetaInfo treeMetaInfo,
						   List<ISEObjectNode> nodesAsang,
						   ISEObjectNode containerObjectNode,
						   ISEControlTableAdapter adapter,
                           ISESpellCheckerController spellChecker)
	{
		// Must be stored before createModel runs, because createModel and createNextLevel read the
		// model language from m_adapter.
		m_adapter = adapter;
		// Stays null when the meta info type is neither FLOW nor HIERARCHY; the assert below
		// checks for that case.
		String helpId = null;

		// Generate dynamic model for control dialog
		ITreeTableModel model = createModel(treeMetaInfo, nodesAsang);

		// Cleared after createModel so that the add and rename commands that seeded the initial
		// structure cannot be undone; swapping these two steps would leave them on the undo stack.
		m_commandInterpreter.clearUndoRedoStack();
		
		String tableTitle;
		
		// The bundle supplies the title and help texts below and is passed to the table; the
		// factory call that follows yields a table only for the HIERARCHY and FLOW types and null
		// otherwise.
		IResourceBundle bundle = m_component.getBundle();
		
		// Create control table
		m_treeTable = ASEControlTableFactory.getControlTable(model, 
		                                                     m_commandInterpreter, 
		                                                     treeMetaInfo.getType(), 
		                                                     bundle,
		                                                     adapter, 
		                                                     spellChecker);
        /* Dialog title */
		if (nodesAsang == null || nodesAsang.isEmpty())
		{
 			// Insert mode, chosen by a null or empty node list exactly as in createModel: the
 			// insert title is formatted with the meta info name.
 			tableTitle = bundle.formatString("STRUCTURE_EDITOR_DIALOG_INSERT.Title.DBT", new String[]{treeMetaInfo.getName()});
			if (treeMetaInfo.getType().equals(ASETreeTableMetaInfoType.FLOW))
			{
				helpId = bundle.getString("HID_STRUCTURE_EDITOR_DIALOG_INSERT_FLOW.HLP");
			}
			else
				if (treeMetaInfo.getType().equals(ASETreeTableMetaInfoType.HIERARCHY))
				{
					helpId = bundle.getString("HID_STRUCTURE_EDITOR_DIALOG_INSERT_HIERARCHY.HLP");		
				}
		}
		else
		{
			// Edit mode makes the same choice of title and help ID, but from the edit resource
			// keys.
			tableTitle = bundle.formatString("STRUCTURE_EDITOR_DIALOG_EDIT.Title.DBT", new String[]{treeMetaInfo.getName()});
			if (treeMetaInfo.getType().equals(ASETreeTableMetaInfoType.FLOW))
			{
				helpId = bundle.getString("HID_STRUCTURE_EDITOR_DIALOG_EDIT_FLOW.HLP");
			}
			else
				if (treeMetaInfo.getType().equals(ASETreeTableMetaInfoType.HIERARCHY))
				{
					helpId = bundle.getString("HID_STRUCTURE_EDITOR_DIALOG_EDIT_HIERARCHY.HLP");		
				}
		}
		// Checks that one of the two type branches above set a help ID.
		ADebug.SoftAssert(helpId != null, "Help ID can't be NULL!");
		// create our own page for embedding in dialog.
		ASEControlDialogPage controlDialogPage = new ASEControlDialogPage(bundle, m_treeTable, helpId);

		// create the handler for handling dialog events for control dialog
		ASEControlDialogHandler controlHandler = new ASEControlDialogHandler(tableTitle, "STRUCTURE_EDITOR_DIALOG." + treeMetaInfo.getGuid(), controlDialogPage);
		
		// create the control dialog
		m_dialog = new ASEControlDialog(m_treeTable, 
		                                containerObjectNode, 
		                                m_component, 
		                                controlHandler);
        // The page is constructed before the dialog exists, so it gets its dialog through this
        // setter afterwards.
        controlDialogPage.setDialog(m_dialog);
		// Register action and destroy Esc standard action
		m_treeTable.getTableHelper().registerCloseDialogAction(new ASECloseEditorAction(m_dialog));

		// The dialog's own Esc handling is removed, so Esc goes to the table helper's
		// escapePressed, which uses the close action registered above only when Esc is pressed on
		// the root cell and escape closing is enabled.
		m_dialog.unregisterEscAction();

		// non modal start dialog
		m_dialog.startDialog();
	}    

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.structureeditor.control.ISEControl#refresh(com.quadetro.aris.client.components.structureeditor.manager.tree.ISETreeNode[])
	 */
	public void refresh(ISETreeNode[] refreshedNodes)
	{
	}

	/**
	 * Creates the children of one init-structure node under newNode depth-first: each child is
	 * added and renamed in its own composite command, then its own children are created before the
	 * next sibling. A null child array ends the recursion for that branch.
	 */
	private void createNextLevel(ISEObjectNode newNode, ISEInitStructureObjectNode childInitNode, ISETreeTableMetaInfo treeMetaInfo)
	{
		ISEInitStructureObjectNode[] childInitNodes = childInitNode.getChilds();
		if (childInitNodes != null){
			for (ISEInitStructureObjectNode childInitChildNode : childInitNodes){
				// For each child create an ObjectNode.
				ISEConnectionMetaInfo connectionToParent = childInitChildNode.getConnectionToParent(); 
				ISEObjectMetaInfo childrenObjectMetaInfo = childInitChildNode.getObjectMetaInfo();
				// As with root nodes, every child is built against the first column's meta info,
				// whatever its depth.
				ISEColumnMetaInfo columnMetaInfo = treeMetaInfo.getColumn(0);             	                
				// Looks up the column item for the parent-to-child connection from newNode's type
				// to this child's type; its connection direction is passed to the add command
				// below.
				ISEColumnItemMetaInfo columnItemMetaInfo = treeMetaInfo.findItem(newNode.getMetaInfo(), connectionToParent, childrenObjectMetaInfo, ASEColumnItemMetaInfoDirectionType.PARENT_TO_CHILD);
				// create new structure or flow node
				ISEObjectNode childrenObjectNode = ASETreeNodeFactory.getObjectNode(childrenObjectMetaInfo, columnMetaInfo, childrenObjectMetaInfo.getDefaultName(), m_adapter.getModelLanguage());
				
				// create add command
				ASECompositeCommand compCmd = new ASECompositeCommand();
				
				// Unlike a root node, the child is added with newNode as its parent and with the
				// connection to its parent taken from the init structure.
				ASECommandAdd add = new ASECommandAdd(childrenObjectNode, newNode, null, connectionToParent, columnItemMetaInfo.getCxnDirection().getBool());
				compCmd.addCommand(add);
				// create rename Command
				ASECommandRename rename = new ASECommandRename(childrenObjectNode, childrenObjectNode.getValue());
				compCmd.addCommand(rename);
				// Executing before the recursive call means a node has been added before any of
				// its children are added under it.
				m_commandInterpreter.executeCommand(compCmd);
				createNextLevel(childrenObjectNode, childInitChildNode, treeMetaInfo);
        	}
    	}
	}

	/**
	 * Creates a new dynamic model based on meta info
	 * @param treeMetaInfo TMI
	 * @param nodesAsang List of nodes
	 * @return model for control dialog
	 */
	@SuppressWarnings("null")
	private ITreeTableModel createModel(ISETreeTableMetaInfo treeMetaInfo, List<ISEObjectNode> nodesAsang)
	{    	
		// A fresh structure node with only a dummy name; the returned model wraps it together with
		// the meta info.
		ASEStructureNode superRootNode = new ASEStructureNode();
		superRootNode.setDummyName("super root");
		
		boolean editMode = false;
		// Stays null in edit mode, where the init structure is not read.
		ISEInitStructureObjectNode [] rootNodes = null;

		// ASANG nodes exist - we are on edit mode!
		if (nodesAsang != null && !nodesAsang.isEmpty())
		{  
			// In edit mode the node list is used only for this check and no nodes are created
			// here.
			editMode = true;
		}

		if (!editMode){
			// Insert mode: each root node of the meta info's init structure becomes a new object
			// node.
			rootNodes = (treeMetaInfo.getInitStructure()).getRootNodes();
			for (ISEInitStructureObjectNode childNode : rootNodes){
				// For each child create an ObjectNode.
				// getting new structure or flow node
				ISEColumnMetaInfo columnMetaInfo = treeMetaInfo.getColumn(0);             
				// Built from the init node's object meta info, the first column and the type's
				// default name in the adapter's model language.
				ISEObjectNode childObjectNode = ASETreeNodeFactory.getObjectNode(childNode.getObjectMetaInfo(), columnMetaInfo, childNode.getObjectMetaInfo().getDefaultName(), m_adapter.getModelLanguage());
				// create compound command
				ASECompositeCommand compCmd = new ASECompositeCommand();
				// create add command
				ASECommandAdd add = new ASECommandAdd(childObjectNode, null, null, null, false);
				compCmd.addCommand(add);
				// create rename Command
				ASECommandRename rename = new ASECommandRename(childObjectNode, childObjectNode.getValue());
				compCmd.addCommand(rename);
				m_commandInterpreter.executeCommand(compCmd);

				// Its subtree from the init structure is then created recursively.
				createNextLevel(childObjectNode, childNode, treeMetaInfo);
			}
		}    	    	
		// The nodes created above reach the structure only through the command interpreter; this
		// method does not attach them to superRootNode.
		return new ASEDynamicTreeTableModel(superRootNode, treeMetaInfo);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.structureeditor.control.ISEControl#dispose()
	 */
	public void dispose()
	{
		// m_treeTable is null if initialize has not run, and then finishing the edit is skipped;
		// the language helper is disposed in every case.
		if (m_treeTable != null)
		{
			m_treeTable.finishEditing();
		}
		ASELanguageHelper.dispose();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.structureeditor.control.ISEControl#endDialog()
	 */
	public void endDialog()
	{
        // Only a dialog that has a window is told that the connection was lost; otherwise the call
        // does nothing.
        if (m_dialog != null && m_dialog.getDialogWindow() != null)
        {
        	m_dialog.connectionLost();
        }
	}
}
