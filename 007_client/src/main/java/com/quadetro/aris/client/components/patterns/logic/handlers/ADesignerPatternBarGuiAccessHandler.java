/*
 * Builds the pattern actions for the pattern bar: a create button on the panel bar, and create,
 * delete and maintain entries in the popup menu. Each action is made from its AGuiActionType
 * together with an action handler built around the shared component. It is then given its menu or
 * popup config, the ACTIVE state and a mnemonic read from the component's bundle under a key that
 * mirrors the action type. In the popup, the create entry is conditional on its handler's state,
 * while delete and maintain are always added.
 */
package com.quadetro.aris.client.components.patterns.logic.handlers;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.patterns.IPatternBarComponent;
import com.quadetro.aris.client.components.patterns.actions.ACreatePatternActionHandler;
import com.quadetro.aris.client.components.patterns.actions.ADeletePatternActionHandler;
import com.quadetro.aris.client.components.patterns.actions.AMaintainPatternActionHandler;
import com.quadetro.aris.client.components.patterns.actions.APatternActionID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.utils.resource.IResourceBundle;

public class ADesignerPatternBarGuiAccessHandler implements IGuiAccessHandler 
{
    private IPatternBarComponent component;
    
    public ADesignerPatternBarGuiAccessHandler(IPatternBarComponent component)
    {
        this.component=component;
    }
    
    /**
     * Only panelBarAccess receives the action; the guiBarAccess argument is not used here.
     */
    public void createGuiBarAccess(IGuiBarAccess guiBarAccess, IGuiBarAccess panelBarAccess)
    {
        IResourceBundle bundle = component.getBundle();
        ACreatePatternActionHandler actionHandler = new ACreatePatternActionHandler(component);
        // The action ID passed here is the one the handler is registered under, and the same
        // create ID is reused for the popup entry below.
        AGuiAction action=AGuiActionType.CREATE_PATTERN.createMenuButtonAction(bundle, actionHandler, APatternActionID.CREATE_PATTERN_ID);
        action.setActionConfig(AMenuActionConfig.CREATE_PATTERN);
        action.setState(AGuiActionState.ACTIVE);
        action.setMnemonic(component.getBundle().getMnemonic("ID_GUIACTION_TYPE.CREATE_PATTERN.MNI"));
        panelBarAccess.addGuiAction(null, action);
    }

    @Override
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event)
    {
        IResourceBundle bundle = component.getBundle();
        ACreatePatternActionHandler handler = new ACreatePatternActionHandler(component);
        AGuiAction createAction=AGuiActionType.CREATE_PATTERN.createPopupMenuAction(bundle, handler, APatternActionID.CREATE_PATTERN_ID);
        createAction.setActionConfig(APopupActionConfig.CREATE_PATTERN);
        createAction.setState(AGuiActionState.ACTIVE);
        createAction.setMnemonic(component.getBundle().getMnemonic("ID_GUIACTION_TYPE.CREATE_PATTERN.MNI"));
        // The action's own state was forced to ACTIVE above, so inclusion is decided by asking the
        // handler itself, with a null argument. If the handler reports any other state, the create
        // entry is left out of the popup entirely rather than shown disabled.
        if(handler.getState(null).equals(AGuiActionState.ACTIVE))
        {
            popupAccess.addPopupAction(null, createAction);
        }
        
        // Unlike create, delete and maintain are added without consulting their handlers' state.
        // Any enabling or disabling must therefore happen in those handlers.
        ADeletePatternActionHandler deleteHandler = new ADeletePatternActionHandler(component);
        AGuiAction deleteAction=AGuiActionType.DELETE_PATTERN.createPopupMenuAction(bundle, deleteHandler,APatternActionID.DELETE_PATTERN_ID);
        deleteAction.setActionConfig(APopupActionConfig.DELETE_PATTERN);
        deleteAction.setState(AGuiActionState.ACTIVE);
        deleteAction.setMnemonic(component.getBundle().getMnemonic("ID_GUIACTION_TYPE.DELETE_PATTERN.MNI"));        
        popupAccess.addPopupAction(null, deleteAction);
        
        AMaintainPatternActionHandler maintainHandler=new AMaintainPatternActionHandler(component);
        // The maintain entry is registered under the rename pattern ID, while its config and
        // mnemonic key use MAINTAIN_PATTERN.
        AGuiAction maintainAction=AGuiActionType.MAINTAIN_PATTERN.createPopupMenuAction(bundle, maintainHandler,APatternActionID.RENAME_PATTERN_ID);
        maintainAction.setActionConfig(APopupActionConfig.MAINTAIN_PATTERN);
        maintainAction.setState(AGuiActionState.ACTIVE);
        maintainAction.setMnemonic(component.getBundle().getMnemonic("ID_GUIACTION_TYPE.MAINTAIN_PATTERN.MNI"));        
        popupAccess.addPopupAction(null, maintainAction);        
    }
}
