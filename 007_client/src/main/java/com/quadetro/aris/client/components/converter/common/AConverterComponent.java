/*
 * Adds the converter entries to the client GUI. A menu-bar entry is always added, and its action
 * depends on whether the container runs as site admin. A popup entry is added only for a NET node
 * selected in the admin tree. Menu texts and mnemonics come from the converter bundle through two
 * private helpers that fetch the bundle anew on each call.
 */
package com.quadetro.aris.client.components.converter.common;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.converter.common.actions.AConvertDatabasesAction;
import com.quadetro.aris.client.components.siteadmin.common.actions.AStartConverterAction;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;

public class AConverterComponent extends AConverterBaseComponent implements
        IGuiAccessHandler {
    public AConverterComponent(IClientContainer container) {
        super(container);
    }
    
    /**
     * For a site admin, the entry goes under a converter menu path item and starts
     * AStartConverterAction. Otherwise an AConvertDatabasesAction is added with a null path, no
     * selected node and the DATABASE_CONVERT config.
     */
    public void createGuiBarAccess(IGuiBarAccess currentAccess, IGuiBarAccess menuFactory) {
        if (AContainerHelper.isSiteAdmin(getContainer()))
            menuFactory.addGuiAction(
                    new APathItem[] { new APathItem(getString(CONVERTER_MENUTEXT),
                            getMnemonic(CONVERTER_MENUTEXT), null, null)},
                    new AStartConverterAction(this, getBundle(),
                            getString(CONVERTER_MENIITEMTEXT), null, null,
                            getMnemonic(CONVERTER_MENIITEMTEXT)));
        else
            menuFactory.addGuiAction(null, new AConvertDatabasesAction(this, getBundle(),
            		getParentFrame(), null, AMenuActionConfig.DATABASE_CONVERT, getString(DBCONVERTERMENUTEXT),
                    getMnemonic(DBCONVERTERMENUTEXT)));
    }
    
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
        // Both checks must hold. Only the first selected node is read, so the event must carry at
        // least one selection, and that node is passed on to the action.
        if (isAdminTree(event) && event.getSelectedNodes()[0].getKind().equals(ANodeKind.NET)) {
            popupAccess.addPopupAction(APopupActionConfig.STARTCONVERTER.getPathType().getPath(),
                    new AConvertDatabasesAction(this, getBundle(),
                    		getParentFrame(), event.getSelectedNodes()[0],
                    		APopupActionConfig.STARTCONVERTER, getString(DBCONVERTERMENUTEXT),
                            getMnemonic(DBCONVERTERMENUTEXT)));
        }
    }
    
    /**
     * Tells admin-tree events apart by the source component id of the event.
     */
    private static boolean isAdminTree(IClientEvent event) {
        // 18 is the component id of the admin tree
        return event.getSourceCompId() == 18;
    }
    
    /**
     * Throws if the key is missing from the bundle that is returned.
     */
    private String getString(String key) {
        return getBundle().getString(key);
    }
    
    private char getMnemonic(String key) {
        return getBundle().getMnemonic(key);
    }
    
    /**
     * Registers for standard server mode only.
     */
    public AServerMode[] getServerModes() {
        return new AServerMode[] { AServerMode.STANDARD };
    }
    
    /**
     * Keys looked up in the converter bundle for menu text and mnemonics.
     */
    private final static String CONVERTER_MENUTEXT = "FRAME.MENU.CONVERTER";
    private final static String CONVERTER_MENIITEMTEXT = "FRAME.MENU.CONVERTER.START";
    private final static String DBCONVERTERMENUTEXT = "MAINWND.MAINMENU.ConvertDatabase.MNI";
}
