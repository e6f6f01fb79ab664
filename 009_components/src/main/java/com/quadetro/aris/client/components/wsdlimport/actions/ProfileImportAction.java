/*
 * Menu action that imports the SOA profile into a group the user picks, using the selection and
 * the visibility rules of ImportProfileActionBase. execute drives one ASOAProfileImportImpl
 * through group selection, import, result display and a package tree synchronization check, and
 * disposes it in the finally block once it has been created.
 */
package com.quadetro.aris.client.components.wsdlimport.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.wsdlimport.logic.AWSDLImportComponent;
import com.quadetro.aris.client.components.wsdlimport.profileimporter.ASOAProfileImportImpl;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ProfileImportAction extends ImportProfileActionBase {

    /**
     * Passes the fixed resource key "ImportProfile", so the menu text and mnemonic come from the
     * bundle entry ImportProfile.Designer.Menu.MNI; the base sets no tooltip.
     */
    public ProfileImportAction(AWSDLImportComponent wsdlImportComponent,
            AGuiActionConfig config, INodeId[] selectedNodes) {
        super(wsdlImportComponent,
              "ImportProfile", 
              config, 
              selectedNodes);
    }

    /**
     * Importiert das SOA-Profil in eine vom Benutzer ausgewählte Gruppe.
     */
    public void execute() {
        // Null unless exactly one node is selected, because getSelectedNode in the base checks for
        // a length of exactly 1.
        INodeId selectedNode = getSelectedNode();
        ASOAProfileImportImpl profileImporter = new ASOAProfileImportImpl(getWSDLImportComponent());
        try {
            // User muss ein Gruppe auswählen
            IGroup targetGroup = profileImporter.selectGroup(selectedNode);
            // A null group ends the action without importing; the finally block still disposes the
            // importer.
            if (targetGroup == null){
                return;
            }
            // Der eigentliche Import, Ergebnis anzeigen
            profileImporter.displayResult(profileImporter.importProfile(targetGroup)); 
            // Paketbaum-Synchronisation prüfen
            profileImporter.checkPackageTreeSynchronization(selectedNode.getDatabaseContext());
        } catch (Exception e){
            e.printStackTrace();
            AMessageDialog.showErrorDialogComponent(getWSDLImportComponent(), e.toString());
        } finally { 
            // Runs on success, on the early return and after an exception, so the importer is
            // released on every path once built.
            profileImporter.dispose();
        }
    }
    
}
