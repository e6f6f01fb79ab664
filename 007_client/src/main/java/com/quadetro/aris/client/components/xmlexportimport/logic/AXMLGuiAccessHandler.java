/*
 * Builds the XML export and import entries in the main menu and the context menu. The constructor
 * fills a table of which action IDs apply to which node kind, and marks import as valid only for a
 * single selection. createPopupAccess looks up the first selected node's kind in that table and
 * adds one popup action per registered ID, skipping single-select ones when more than one node is
 * selected. createGuiBarAccess adds export and import under the File menu without consulting the
 * table. Every action wraps a handler that the action factory builds for a new ANodeActionHelper
 * bound to the given nodes.
 */
package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.helper.ACustomizedGuiAction;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.gui.helper.ICustomizedOperationHandler;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.xmlexportimport.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.xmlexportimport.gui.actions.AXMLActionFactory;
import com.quadetro.aris.client.components.xmlexportimport.gui.actions.AXMLActionID;
import com.quadetro.aris.client.components.xmlexportimport.testid.AXMLExportImportPopupMenuID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

class AXMLGuiAccessHandler implements IGuiAccessHandler
{
	/**
	 * Maps each ANodeKind to an ArrayList of AXMLActionID in registration order; popup entries for
	 * a kind appear in that same order.
	 */
	private HashMap m_nodeKindsToActionIDs = new HashMap();
    /**
     * Action IDs offered only when exactly one node is selected. Membership is per action ID, not
     * per node kind, so marking an ID here affects it under every node kind it is registered for.
     */
    private Set m_SingleActions;
    private IActionInput m_actionInput;

    /**
	 * Constructor of class AXMLGuiAccessHandler
	 */
	public AXMLGuiAccessHandler(IActionInput actionInput)
	{
        m_actionInput = actionInput;
		m_SingleActions = new HashSet();
		// Must run after the set is created, because registerNodeKind adds single-select IDs to
		// it.
		registerNodeKinds();
	}

	/**
	 * Registers specific nodeKinds and their actionIDs.
	 * Entries have to be differentiated.
	 */
	private void registerNodeKinds()
	{
		// Groups get import first, then export, so a group's popup lists import above export; with
		// two or more groups selected only export remains.
		registerNodeKind(ANodeKind.GROUP, AXMLActionID.XML_IMPORT, true);
        registerNodeKind(ANodeKind.GROUP, AXMLActionID.XML_EXPORT);
		registerNodeKind(ANodeKind.MODEL, AXMLActionID.XML_EXPORT);
		registerNodeKind(ANodeKind.MODELSHORTCUT, AXMLActionID.XML_EXPORT);
		registerNodeKind(ANodeKind.OBJDEF, AXMLActionID.XML_EXPORT);
		registerNodeKind(ANodeKind.OBJDEFSHORTCUT, AXMLActionID.XML_EXPORT);
	}

	/**
	 * Overload
	 */
	private void registerNodeKind(ANodeKind nodeKind, AXMLActionID actionID)
	{
		registerNodeKind(nodeKind, actionID, false);
	}

	/**
	 * Saves one pair of nodeKind-actionID.
	 */
	private void registerNodeKind(ANodeKind nodeKind, AXMLActionID actionID, boolean bIsSingleSelectAction)
	{
		// Registering the same pair twice would add a second list entry and thus a duplicate popup
		// item.
		ArrayList actionIDs = getActionsForNodeKind(nodeKind);
		actionIDs.add(actionID);
        if (bIsSingleSelectAction){
        	m_SingleActions.add(actionID);
        }
	}

	/**
	 * Returns the action IDs registered for the node kind, creating an empty list if none exists.
	 */
	private ArrayList getActionsForNodeKind(ANodeKind nodeKind)
	{
		ArrayList actions = ((ArrayList)m_nodeKindsToActionIDs.get(nodeKind));
		if (null == actions)
		{
			actions = new ArrayList();
			m_nodeKindsToActionIDs.put(nodeKind, actions);
		}
		return actions;
	}

	/**
	 * Reads the selection from the container's selection controller, whereas popup creation uses
	 * the selection carried by the event.
	 */
	protected INodeId[] getSelectedNodes()
	{
		return m_actionInput.getIClientContainer().getSelectionController().getSelectedNodes();
	}


	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(com.quadetro.aris.client.common.IGuiBarAccess, com.quadetro.aris.client.common.IGuiBarAccess)
	 */
	public void createGuiBarAccess(IGuiBarAccess toolbarAccess, IGuiBarAccess menubarAccess)
	{
		// Menu
		INodeId[] selectedNodes = m_actionInput.getIClientContainer().getSelectionController().getSelectedNodes();
		// Menu bar actions are bound to the container's current selection at creation time, and
		// export gets the ALWAYS_ALLOWED global state pattern.
		AGuiAction actionExport = getGUIAction(AXMLActionID.XML_EXPORT, selectedNodes);
		actionExport.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);

		if (null != actionExport)
		{
		     actionExport.setActionConfig(AMenuActionConfig.FILE_EXPORT_TOXMLFORMAT);
             menubarAccess.addGuiAction(createMenuBarPathExport(), actionExport);
		}

		// Unlike the popup, the menu bar offers import for any node kind and any selection size.
		AGuiAction actionImport = getGUIAction(AXMLActionID.XML_IMPORT, selectedNodes);
		if (null != actionImport)
		{
             actionImport.setActionConfig(AMenuActionConfig.FILE_IMPORT_XMLLFILES);
             menubarAccess.addGuiAction(createMenuBarPathImport(), actionImport);
		}
	}

	/**
	 * Two-level path File > Import, each level with a localized label and mnemonic taken from the
	 * common bundle.
	 */
	private APathItem[] createMenuBarPathImport()
	{
		return new APathItem[]
			   {
				   new APathItem(getCommonString("MAINWND.MAINMENU.FILE.MNU"),
 						    	 getCommonMnemonic("MAINWND.MAINMENU.FILE.MNU")),
                   new APathItem(getCommonString("ID_GUIACTION_TYPE.IMPORT.MNI"),
						    	 getCommonMnemonic("ID_GUIACTION_TYPE.IMPORT.MNI"))
			   };
	}

    private APathItem[] createMenuBarPathExport()
	{
       return new APathItem[]
              {
			      new APathItem(getCommonString("MAINWND.MAINMENU.FILE.MNU"),
							    getCommonMnemonic("MAINWND.MAINMENU.FILE.MNU")),
                  new APathItem(getCommonString("ID_GUIACTION_TYPE.EXPORT.MNI"),
						    	getCommonMnemonic("ID_GUIACTION_TYPE.EXPORT.MNI"))
              };
	}

	/**
	 * @param s resource key in the common bundle
	 * @return the localized string
	 */
	private String getCommonString(String s)
	{
        // The bundle is fetched on each call in the interface locale, so labels follow that locale
        // at the time the menu is built.
        return ACommonBundle.getBundle(m_actionInput.getInterfaceLocale()).getString(s);
	}

	/**
	 * @param stringResID resource key in the common bundle
	 * @return the mnemonic of the resource
	 */
	private char getCommonMnemonic(String stringResID)
	{
        return ACommonBundle.getBundle(m_actionInput.getInterfaceLocale()).getMnemonic(stringResID);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess, com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event)
	{
		// A null or empty selection adds no popup entries.
		if (hasSelection(event))
		{
			// Only the first selected node decides the kind: with a group selected first and a
			// model second, the group's list is used, import is skipped because two nodes are
			// selected, and export is shown.
			ANodeKind nodeKind = getSelectedNodeKind(event);
			ArrayList actionIDs = (ArrayList) m_nodeKindsToActionIDs.get(nodeKind);
			// Node kinds never registered get no XML entries at all.
			if (null != actionIDs)
			{
				createPopupAccess(popupAccess, event, actionIDs);
			}
		}
	}

	private void createPopupAccess(IPopupAccess popupAccess, IClientEvent event, ArrayList actionIDs)
	{
		INodeId selectedNodes[] = event.getSelectedNodes();

		for (int i = 0; i < actionIDs.size(); i++)
		{
			AXMLActionID actionID = (AXMLActionID) actionIDs.get(i);
            // with more than one selection, single select actions are skipped
            if ((!isMultiSelection(event)) || (!isSingleSelectAction(actionID)))
            {
                // Example: one group selected gives both import and export; three groups give only
                // export, because import is in the single-select set.
                createPopupAccess(popupAccess, actionID, selectedNodes);
            }
		}
	}

	private void createPopupAccess(IPopupAccess popupAccess, AXMLActionID actionID, INodeId selectedNodes[])
	{
		// default parameters
		APathItem menuPath[] = new APathItem[0];
		APopupActionConfig popupActionConfig = null;
		AXMLExportImportPopupMenuID popupMenuID = null;

		if (actionID == AXMLActionID.XML_EXPORT)
		{
			menuPath = new APathItem[] { new APathItem(getCommonString("ID_GUIACTION_TYPE.EXPORT.MNI"),
													   getCommonMnemonic("ID_GUIACTION_TYPE.EXPORT.MNI")) };
			popupActionConfig = APopupActionConfig.EXPORT_TOXMLFORMAT;
			popupMenuID = AXMLExportImportPopupMenuID.POPUP_EXPORT_TOXML_ID;

		}
		else if (actionID == AXMLActionID.XML_IMPORT)
		{
			menuPath = new APathItem[] { new APathItem(getCommonString("ID_GUIACTION_TYPE.IMPORT.MNI"),
													   getCommonMnemonic("ID_GUIACTION_TYPE.IMPORT.MNI")) };
			popupActionConfig = APopupActionConfig.IMPORT_XMLFILE;
			popupMenuID = AXMLExportImportPopupMenuID.POPUP_IMPORT_XML_ID;
		}

		// Create GuiAction
		AGuiAction actionGui = getGUIAction(actionID, selectedNodes);

		// add the id if available for testing
		if (popupMenuID != null)
		{
			// Gives the popup action a fixed ID so tests can find it.
			actionGui.setActionID(popupMenuID);
		}

		// set global state if it is an export action
		if (actionID == AXMLActionID.XML_EXPORT)
		{
			// Export in the popup gets the same ALWAYS_ALLOWED pattern as the menu bar export.
			actionGui.setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
		}

		// set config if available
		if (popupActionConfig != null)
		{
			actionGui.setActionConfig(popupActionConfig);
	    }

		// add GuiAction to the popup menu
		popupAccess.addPopupAction(menuPath, actionGui);
    }

	private AGuiAction getGUIAction(AXMLActionID actionID, INodeId selectedNodes[])
	{
		ICustomizedOperationHandler handler = null;
		// A new helper and handler are built on each call, so every action stays bound to the node
		// array passed in when it was created.
		ANodeActionHelper nodeActionHelper = new ANodeActionHelper(m_actionInput, selectedNodes);

		handler = AXMLActionFactory.getActionHandler(actionID, nodeActionHelper);

		return new ACustomizedGuiAction(handler);
	}

	private boolean hasSelection(IClientEvent event)
	{
		if (event.getSelectedNodes() == null)
		{
			return false;
		}
		return (event.getSelectedNodes().length != 0);
	}

	private ANodeKind getSelectedNodeKind(IClientEvent event)
	{
		// Precondition: the selection is non-null and non-empty, which createPopupAccess checks
		// through hasSelection before calling this.
		return event.getSelectedNodes()[0].getKind();
	}

	// returns if an action is a action for only one selection
	private boolean isSingleSelectAction(AXMLActionID actionID)
	{
        return (m_SingleActions.contains(actionID));
	}

	// returns true if the selection's length > 1
	private boolean isMultiSelection(IClientEvent event)
	{
        // Also relies on a non-null selection; it is reached only after hasSelection has passed.
        return (event.getSelectedNodes().length > 1);
	}
}
