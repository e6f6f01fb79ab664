/*
 * Registers the structure editor's actions with the toolbar, the main menu and the context menu.
 * Insert structure and maintain structure each get one handler, shared by a menu action registered
 * invisible and a toolbar action registered active. Only the insert toolbar action carries the
 * balloon tip type given to the constructor. The smart design action reaches the menu and the
 * popup only while the smart design wizard functionality is enabled. Popup entries are built anew
 * for each event and added only when their handler reports ACTIVE for that event.
 */
package com.quadetro.aris.client.components.structureeditor.logic.handlers;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.components.structureeditor.ASEControlComponent;
import com.quadetro.aris.client.components.structureeditor.actions.ASEActionID;
import com.quadetro.aris.client.components.structureeditor.actions.ASECreateSmartDesignActionHandler;
import com.quadetro.aris.client.components.structureeditor.actions.ASEInsertStructureActionHandler;
import com.quadetro.aris.client.components.structureeditor.actions.ASEMaintainStructureActionHandler;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.framework.balloonTip.IBalloonTipType;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Class ASEGuiAccessHandler implements IGuiAccessHandler for the structure editor component.
 * <br>
 * <br>It contains restrictions, which menu items will be inactive or invisible per default.
 *
 */
public class ASEGuiAccessHandler implements IGuiAccessHandler 
{
	/**
	 * Supplies the resource bundle and is handed to every action handler created here.
	 */
	private ASEControlComponent component;
	/**
	 * Balloon tip type attached to the insert structure toolbar action only.
	 */
	private IBalloonTipType balloonTip;

	public ASEGuiAccessHandler(ASEControlComponent aComponent, IBalloonTipType balloonTip) {
		this.component = aComponent;
		this.balloonTip = balloonTip;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(com.quadetro.aris.client.common.IGuiBarAccess, com.quadetro.aris.client.common.IGuiBarAccess)
	 */
	public void createGuiBarAccess(IGuiBarAccess p_toolBarAccess, IGuiBarAccess p_menuAccess) 
	{
		IResourceBundle bundle = component.getBundle();
		
		// This one handler instance backs both the insert menu action and the insert toolbar
		// action below, so both delegate to the same object.
		ASEInsertStructureActionHandler insertHandler = new ASEInsertStructureActionHandler(component);
		final AGuiAction insertStructureMenuAction = AGuiActionType.SE_INSERT_STRUCTURE.createMenuAction(bundle, insertHandler, ASEActionID.INSERT_STRUCTURE_ID);
		insertStructureMenuAction.setActionConfig(AMenuActionConfig.SE_INSERT_STRUCTURE);
		// The menu entry is registered invisible while its toolbar counterpart is registered
		// active.
		insertStructureMenuAction.setState(AGuiActionState.INVISIBLE);
		p_menuAccess.addGuiAction(null, insertStructureMenuAction);
		
		final AGuiAction insertStructureToolBarAction = AGuiActionType.SE_INSERT_STRUCTURE.createToolBarAction(bundle, insertHandler, ASEActionID.INSERT_STRUCTURE_ID);
		insertStructureToolBarAction.setState(AGuiActionState.ACTIVE);
		p_toolBarAccess.addGuiAction(null, insertStructureToolBarAction);
		insertStructureToolBarAction.setBalloonTipType(balloonTip);
		
		// As with insert, one maintain handler is shared by the menu action and the toolbar
		// action.
		ASEMaintainStructureActionHandler maintainHandler = new ASEMaintainStructureActionHandler(component);
		final AGuiAction maintainStructureMenuAction = AGuiActionType.SE_MAINTAIN_STRUCTURE.createMenuAction(bundle, maintainHandler, ASEActionID.MAINTAIN_STRUCTURE_ID);
		maintainStructureMenuAction.setActionConfig(AMenuActionConfig.SE_MAINTAIN_STRUCTURE);
		maintainStructureMenuAction.setState(AGuiActionState.INVISIBLE);
		p_menuAccess.addGuiAction(null, maintainStructureMenuAction);
		
		final AGuiAction maintainStructureToolBarAction = AGuiActionType.SE_MAINTAIN_STRUCTURE.createToolBarAction(bundle, maintainHandler, ASEActionID.MAINTAIN_STRUCTURE_ID);
		maintainStructureToolBarAction.setState(AGuiActionState.ACTIVE);
		p_toolBarAccess.addGuiAction(null, maintainStructureToolBarAction);

        ASECreateSmartDesignActionHandler createSmartDesignActionhandler = new ASECreateSmartDesignActionHandler(component);
        // The action is created even when the functionality check fails, but it is then never
        // added to the menu.
        final AGuiAction createSmartDesignAction = AGuiActionType.SE_CREATE_SMART_DESIGN.createMenuAction(bundle, createSmartDesignActionhandler, ASEActionID.CREATE_SMART_DESIGN_ID);
        if (AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.CONFIGURE_SMARTDESIGN_WIZARD)) {
            createSmartDesignAction.setActionConfig(AMenuActionConfig.SE_CREATE_SMART_DESIGN);
            createSmartDesignAction.setState(AGuiActionState.ACTIVE);
            p_menuAccess.addGuiAction(null, createSmartDesignAction);
        }
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess, com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	public void createPopupAccess(IPopupAccess p_menuAccess, IClientEvent event) 
	{	
		IResourceBundle bundle = component.getBundle();
		ASEMaintainStructureActionHandler maintainHandler = new ASEMaintainStructureActionHandler(component);
		AGuiAction maintainAction = AGuiActionType.SE_MAINTAIN_STRUCTURE.createPopupMenuAction(bundle, maintainHandler, ASEActionID.MAINTAIN_STRUCTURE_ID);
		// Unlike the bars, the popup asks the handler for its state against the current event and
		// leaves the entry out unless that state is ACTIVE.
		if (maintainHandler.getState(event).equals(AGuiActionState.ACTIVE)) {
			// Sets the Name value to the popup-specific label from the bundle before the entry is
			// added.
			maintainAction.putValue("Name", bundle.getString("ID_GUIACTION_TYPE.MAINTAIN_STRUCTURE.PopupMenu.MNI"));
			p_menuAccess.addPopupAction(null, maintainAction);
		}
		// Both the functionality switch and the handler's ACTIVE state for this event must hold
		// for the smart design entry to appear.
		if (AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.CONFIGURE_SMARTDESIGN_WIZARD))
		{
            ASECreateSmartDesignActionHandler createSmartDesignAction = new ASECreateSmartDesignActionHandler(component);
			final AGuiAction createSmartDesignPopup = AGuiActionType.SE_CREATE_SMART_DESIGN.createPopupMenuAction(bundle, createSmartDesignAction, ASEActionID.CREATE_SMART_DESIGN_ID);
			if (createSmartDesignAction.getState(event).equals(AGuiActionState.ACTIVE)) {
				createSmartDesignPopup.putValue("Name", bundle.getString("ID_GUIACTION_TYPE.CREATE_SMART_DESIGN.PopupMenu.MNI"));
				p_menuAccess.addPopupAction(null, createSmartDesignPopup);
			}
		}
	}
}
