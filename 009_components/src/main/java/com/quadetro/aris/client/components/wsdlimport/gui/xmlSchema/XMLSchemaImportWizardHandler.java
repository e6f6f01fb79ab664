/*
 * Drives navigation for the XML Schema import wizard and keeps the shared settings container
 * consistent as the user moves between pages. When the selected file differs from the last one
 * seen, it clears the user-edited flag for the model name so a new default can be derived. Before
 * the visualization page appears, it fills in the model target and name unless the user has
 * already set them. Finishing is allowed on every page, while leaving the general page depends on
 * that page's own check.
 */
package com.quadetro.aris.client.components.wsdlimport.gui.xmlSchema;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport.IXMLSchemaImportSettingsContainer;
import com.quadetro.aris.client.components.wsdlimport.gui.GeneralImportSettingsPage;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class XMLSchemaImportWizardHandler extends ADefaultWizardHandler implements IClientLogger {
    
    private IXMLSchemaImportSettingsContainer pageWizardData;
    
    /**
     * this string recorded  the last URI the user selected
     */
    private String lastSelectedUri = null;
    
    public XMLSchemaImportWizardHandler(String dialogTitle, IPage[] pages, String helpId, 
            IXMLSchemaImportSettingsContainer data) {
        super(dialogTitle, pages, helpId);
        this.pageWizardData = data;
    }

    @Override
    public IPage getNextPage(IPage page) {
        
        IPage returnPage = super.getNextPage(page);
        
        if (page instanceof GeneralImportSettingsPage) {
            // lastSelectedUri starts as null, so the first pass always resets the flag.
            // getSelectedFile must not return null here, or the equals call throws.
            if (!this.pageWizardData.getSelectedFile().equals(this.lastSelectedUri)) {
                this.pageWizardData.setModelNameChangedByUser(false);
                this.lastSelectedUri = this.pageWizardData.getSelectedFile();
            }
        }
        
        if (returnPage instanceof XMLSchemaVisualizationSettingsPage) {

            if (!this.pageWizardData.isModelTargetChangedByUser()) {
                this.pageWizardData.setModelTarget(this.pageWizardData.getSelectedTargetGroup());
            }
            // Example: the user picks a.xsd, edits the name, goes back and picks b.xsd. The flag
            // was reset above, so the name is rederived from b.xsd.
            if (!this.pageWizardData.isModelNameChangedByUser()) {
                this.pageWizardData.setModelName(XMLSOAPHelper.getUsefulNameFromURI(this.pageWizardData.getSelectedFile()));
            }
        }
        
        return returnPage;
    }

    public boolean isJumpingMode() {
        return false;
    }

    @Override
    public boolean canFinish(IPage page) {
        // can finish in each page
        return true;
    }
    
    @Override
    public boolean canGotoNextPage(IPage page) {
        if (page instanceof GeneralImportSettingsPage) {
            return ((GeneralImportSettingsPage) page).canGotoNextPage();
        } else {
            return super.canGotoNextPage(page);
        }
    }

}
