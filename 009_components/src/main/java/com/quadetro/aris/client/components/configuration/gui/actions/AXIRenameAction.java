/*
 * Renames the children of the selected configuration node through one of two rename handlers,
 * picked by the selected node's item kind. execute does nothing, so the work happens only when a
 * caller invokes rename(String) through the rename operation interface.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.components.configuration.gui.actions.rename.ARenameConventionChildsActionHandler;
import com.quadetro.aris.client.components.configuration.gui.actions.rename.ARenameMethodExtensionChildsActionHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;

/**
 * Action for renaming child nodes
 */
public class AXIRenameAction extends AConfigurationBaseAction implements IRenameConfigOperationHandler {


    /**
     * No display name or icon is given to the base action; both are passed as null.
     */
    public AXIRenameAction(ANodeActionHelper actionHelper) {
        super(actionHelper, null, null);
    }


    public void execute() {
        // nothing to do here; the renaming itself is done in rename(String)
    }


    public void rename(String newName) {
        // The four kinds tested in isMethExtNodeKind go to the method-extension handler; any other
        // kind, for example a plain attribute type node, goes to the convention handler. A new
        // handler is built for each call.
        if (isMethExtNodeKind(getActionHelper().getSelectedNode().getKind().getItemKind())) {
            ARenameMethodExtensionChildsActionHandler renameHandler = new ARenameMethodExtensionChildsActionHandler(
                    getActionHelper());
            renameHandler.execute(newName);
        } else {
            ARenameConventionChildsActionHandler renameHandler = new ARenameConventionChildsActionHandler(
                    getActionHelper());
            renameHandler.execute(newName);
        }
    }


    private boolean isMethExtNodeKind(int kindId) {
        return kindId == ANodeKind.INHERITMODELTYPES.getItemKind() ||
                kindId == ANodeKind.USERATTRGROUPS.getItemKind() ||
                kindId == ANodeKind.USERATTRTYPES.getItemKind() ||
                kindId == ANodeKind.USERSYMBOLS.getItemKind();
    }
}
