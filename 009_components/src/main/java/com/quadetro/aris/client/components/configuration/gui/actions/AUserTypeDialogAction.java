package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AFatherNodeHandler;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;

import javax.swing.Icon;

/**
 * Parent class for all actions, which can call a dialog to edit/define new UserTypes.
 * <p>
 * All Actions, that save an userType to the configuration must call the {@link AUserTypeAction#saveUserType(com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData) }
 * Utility method. This Method do all necessary things to save a UserType.
 * </p>
 * <p>
 * Theses saveUserType Method returns true, if the type was successfully saved, otherwise false.
 * </p>
 */
public abstract class AUserTypeDialogAction extends AUserTypeAction {

    /**
     * Constructor
     * @param aHelper actionHelper
     * @param aName name of the action
     * @param aIcon icon of the action
     */
    public AUserTypeDialogAction(ANodeActionHelper aHelper, String aName, Icon aIcon) {
        super(aHelper, aName, aIcon);
    }

    /**
     * The type is saved only after the dialog ends with true. A ServerException from the save is
     * logged and shown to the user in an error message dialog.
     */
    public void execute() {
        AUserTypeInput anInput = getInput();
        AActionDialog aDlg = new AActionDialog(getActionHelper().getActionInput().getClientComponent().getParentFrame(),
                getDialogHandler(anInput));

        // If startDialog returns false, nothing is saved and no refresh event is sent.
        if (aDlg.startDialog(AConfigurationDialogID.METHOD_DIALOG.toString())) {
            try {
                if (saveUserType(anInput.getUserTypeInfo())) {
                    IClientComponent aComponent = getClientComponent();

                    INodeId aParentId = getActionHelper().getSelectedNode();
                    AFatherNodeHandler fatherNodeHandler = ANodeHelper.getFatherNodeHandler(aParentId);

                    // No refresh event is sent when no father handler is found or when its ID is
                    // not an INodeId, even though the type has been saved.
                    if (fatherNodeHandler != null && fatherNodeHandler.getID() instanceof INodeId) {
                        AUpdateEvent refreshEvent = new AUpdateEvent();
                        // Both the father node and the selected node are refreshed, father first.
                        refreshEvent.refreshNodes(new INodeId[]{(INodeId) fatherNodeHandler.getID(), aParentId});
                        aComponent.getContainer().getUpdateController().notifyUpdate(AExplorerHelper.createOwner(
                                aComponent), refreshEvent);
                    }
                }
            } catch (ServerException e) {
                // The exception is logged and shown to the user here, and not rethrown.
                AClientDebug.println(this, "error saving userdef methextension type");
                AClientDebug.printStackTrace(e);
                AMessageDialog.showErrorDialog(getActionHelper().getActionInput().getClientComponent().getParentFrame(),
                        e.getMessage());
            }

        }
    }

    /**
     * Return the handler for the dialog.
     * @param anInput the input to edit in the dialog
     * @return the dialog handler
     */
    protected abstract IActionDialogHandler getDialogHandler(AUserTypeInput anInput);
}
