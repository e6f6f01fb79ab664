/*
 * Runs the SOA profile import for the single selected node. It asks the import model for a source
 * group, imports the profile from it, shows the result and then checks package tree
 * synchronization for the node's database context. Any exception is printed to the console, and
 * the import model is disposed on every path.
 */
package com.quadetro.aris.client.components.wsdlimport.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.components.wsdlimport.profileimporter.ASOAProfileImportImpl;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Represents the import SOA profile action.
 */
public class ProfileImportAction extends ImportProfileActionBase {

    public ProfileImportAction(AWSDLImportComponent wsdlImportComponent, AGuiActionConfig config, INodeId[] selNodes) {
        super(wsdlImportComponent, "ImportProfile", config, selNodes);

    }

    /**
     * Overrides execute directly, because the profile base class has no startAction step.
     */
    @Override
    public void execute() {
        INodeId selNode = getSelectedNode();

        ASOAProfileImportImpl importModel = new ASOAProfileImportImpl(getWSDLImportComponent());
        try {
            // source group selection
            IGroup modelGroup = importModel.selectGroup(selNode);
            // Without a group there is nothing to import; the finally block still disposes the
            // model.
            if (modelGroup == null) {
                return;
            }
            // import profile and display result of import
            importModel.displayResult(importModel.importProfile(modelGroup));

            // Runs only after the import returned without an exception.
            importModel.checkPackageTreeSynchronization(selNode.getDatabaseContext());
        } catch (Exception exp) {
            exp.printStackTrace();
        } finally {
            // Also reached after the early return, so the model is released exactly once per call.
            importModel.dispose();
        }
    }

}
