/*
 * Adds the Visio import actions to the client's menus and context menus. createGuiBarAccess always
 * adds two document menu entries: the import at the root and the import configuration under the
 * import path. createPopupAccess adds at most one popup entry, chosen from the current selection
 * by the two private checks. Import takes precedence over configuration. Each action receives a
 * handler built on the shared client container, and the popup handlers also receive the selected
 * nodes.
 */
package com.quadetro.aris.client.components.visioimport.logic.handler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.components.visioimport.actions.AVisioImportConfigurationHandler;
import com.quadetro.aris.client.components.visioimport.actions.AVisioImportHandler;
import com.quadetro.aris.client.components.visioimport.properties.AVisioImportBundle;
import com.quadetro.aris.client.components.visioimport.testid.AVisioImportMenuID;
import com.quadetro.aris.client.components.visioimport.testid.AVisioImportPopupMenuItemID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Gui Handler.
 */
public class AVisioImportGuiAccessHandler implements IGuiAccessHandler {
    /**
     * The container is kept for the whole handler lifetime. It supplies the interface locale for
     * labels and is passed to every action handler created here.
     */
    IClientContainer                      m_container;

    /**
     * Create a new gui handler.
     *
     * @param container Client container
     */
    public AVisioImportGuiAccessHandler(IClientContainer container) {
        m_container = container;
    }

    @Override
	public void createGuiBarAccess(IGuiBarAccess frameAccess,
            IGuiBarAccess documentAccess) {
    	// The bundle is looked up from the current interface locale on each call, so menu labels
    	// follow whatever locale is active when the bar is built.
    	IResourceBundle bundle = AVisioImportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
        //Main- Menu
    	//Import
        documentAccess.addGuiAction(null,
            AGuiActionType.VISIO_IMPORT_VDX.createMenuAction(
        		bundle,
                new AVisioImportHandler(m_container),
                AVisioImportMenuID.IMPORT_VDX_ID
        ));
        //Configure Import
        AGuiAction configureImport = AGuiActionType.CONFIGURE_VISIO_IMPORT.createMenuAction(
        	bundle,	
            new AVisioImportConfigurationHandler(m_container),
            AVisioImportMenuID.CONFIGURE_IMPORT);
        	// Unlike the import action, which uses a null path, the configuration entry is placed
        	// under the shared import path.
        	documentAccess.addGuiAction(APathItemType.IMPORT.getPath(), configureImport);
    }

    @Override
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent evt) {
    	//Import
        if (hasImportSelection(evt)) {
            // This branch runs when at least one group is selected, and all selected nodes, not
            // just the groups, are passed to the import handler.
            IResourceBundle bundle = AVisioImportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
            popupAccess.addPopupAction(null,
                    AGuiActionType.VISIO_IMPORT_VDX.createPopupMenuAction(
                    bundle,
                    new AVisioImportHandler(m_container, evt.getSelectedNodes()),
                    AVisioImportPopupMenuItemID.IMPORT_VDX_ID
            ));
        }
        //Configure Import
        else if (hasConfigSelection(evt)) {
        	// This branch is reached only when no group is selected. It then requires exactly one
        	// mapping file, so element 0 is the only selected node.
        	IResourceBundle bundle = AVisioImportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
        	AGuiAction configureAction = AGuiActionType.CONFIGURE_VISIO_IMPORT.createPopupMenuAction(
                bundle,
            	new AVisioImportConfigurationHandler(m_container, evt.getSelectedNodes()[0]),
            	AVisioImportPopupMenuItemID.CONFIGURE_IMPORT);
        	popupAccess.addPopupAction(null, configureAction);
        }
    } 
    	
    /**
     * Check if required for import.
     * 
     * @param evt
     *            Client event
     * @return true if required, else false
     */
	private boolean hasImportSelection(IClientEvent evt) {
        // A null or empty selection gives false. Otherwise any single group decides; for example,
        // a selection of a file followed by a group returns true at the second node.
        if (evt.getSelectedNodes() == null) {
            return false;
        }
		if (evt.getSelectedNodes().length != 0) {
		    for (int i = 0; i < evt.getSelectedNodes().length; ++i) {
		    	if (evt.getSelectedNodes()[i].getKind() == ANodeKind.GROUP) {
		    		return true;
		    	}
		    }
		}
		return false;
    }
	
	/**
     * Check if required for import configuration.
     * 
     * @param evt
     *            Client event
     * @return true if required, else false
     */
	private boolean hasConfigSelection(IClientEvent evt) {
        if (evt.getSelectedNodes() == null) {
            return false;
        }
		// Both conditions must hold: the selection has exactly one node and that node is a report
		// used-file. Its name must then match "mapping.xml" exactly, so a second selected file or
		// a differently named file gives no configuration entry.
		if ((evt.getSelectedNodes().length == 1) && 
			( evt.getSelectedNodes()[0].getKind() == ANodeKind.REPORT_USEDFILE)) {
			if ("mapping.xml".equals(ANodeIdHelper.getNodeName(evt.getSelectedNodes()[0]))) {
		       return true;
			}
		}
		return false;
    }
}
