/*
 * Groups the currently selected presentations in the designer. getState enables the action only
 * when the document is writable and the grouping controller accepts the current selection.
 * actionPerformed checks isEnabled again and passes the selection, wrapped in
 * CreateGroupingCommandData, to the document's command handler. Both private helpers look up their
 * collaborator on the designer document at each call, and the action stores no state of its own.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.grouping;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.CreateGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGroupingController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ICommandHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class CreateGroupingAction extends StandardActionBase implements
    IBaseDesignerStandardAction
{
    public CreateGroupingAction(IDesignerComponentAccess access,
                                IResourceBundle bundle)
    {
        super(access, bundle, "SYMBOL.CREATE_GROUPING");
    }

    public CreateGroupingAction(IDesignerComponentAccess access,
                                IResourceBundle bundle, String tag,
                                String strMnemonicKey,
                                String strAcceleratorKey, String stdIconKey,
                                KeyStroke accelerator)
    {
        super(access, bundle, tag, strMnemonicKey, strAcceleratorKey,
              stdIconKey, accelerator);
    }

    @Override
    public ActionState getState()
    {
        // The read-only test comes first, so the grouping controller is not consulted when the
        // document cannot be edited.
        return ActionState.getActionState(!isDocumentReadOnly()
                                          && getGroupingController().canCreateGrouping(
            getSelectedPresentations()));
    }

    public void actionPerformed(ActionEvent e)
    {
        // The command is issued only while the action is enabled.
        if (isEnabled())
        {
            // The selection is read again here, so the group is built from what is selected at the
            // moment of execution.
            getCommandHandler().createGrouping(
                new CreateGroupingCommandData(getSelectedPresentations()));
        }
    }


    /**
     * Fetched from the designer document on every call; nothing is cached in the action.
     */
    private IGroupingController getGroupingController()
    {
        return getDesignerDocument().getGroupingController();
    }

    private ICommandHandler getCommandHandler()
    {
        return getDesignerDocument().getCommandHandler();
    }


}
