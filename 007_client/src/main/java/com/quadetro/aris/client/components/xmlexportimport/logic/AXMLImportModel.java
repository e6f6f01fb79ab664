/*
 * Model for the import dialog. It holds an import option set created by the options plugin and
 * fills it from the selected node and the interface locale. setImportFile checks that the file is
 * readable before storing it, and writeUserSettingsToRegistry saves the import options before the
 * base settings.
 */
package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.common.xmlexportimport.AXMLHelper;
import com.quadetro.aris.client.components.plugins.xmlexportimport.ArisOptionsManager;
import com.quadetro.aris.client.components.xmlexportimport.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportOptions;

import java.io.File;

public class AXMLImportModel extends AXMLBaseModel implements IXMLImportModel {

    public AXMLImportModel(ANodeActionHelper p_actionHelper) {
        super(p_actionHelper, ArisOptionsManager.getPlugin().createXMLImportOptions());
    }

    /**
     * The options are filled before super.initialize runs, so the base class already sees the
     * target group and locales; the import file starts as null.
     */
    protected void initialize() {
        AXMLImportOptionHelper.initializeImportOptions(getActionHelper().getSelectedNode(), getActionHelper().getActionInput().getInterfaceLocale(), null, getImportOptions());

        super.initialize();
    }

    public IXMLImportOptions getImportOptions() {
        return (IXMLImportOptions)getBaseOptions();
    }

    /**
     * Shows an error and returns false when the file cannot be read, leaving the previously set
     * file in the options.
     */
    public boolean setImportFile(String p_strFile) {

        File importFile = new File(p_strFile);

        if (null == importFile || !importFile.canRead()) {
            AXMLHelper.showErrorMessage(getActionHelper().getActionInput().getParentFrame(), getActionHelper().getString("XMLIMPORT.Result.FileNotFound.ERR"));
            return false;
        }

        getImportOptions().setXMLFile(importFile);

        return true;
    }

    public void writeUserSettingsToRegistry() {

        getImportOptions().writeUserSettingsToRegistry();

        super.writeUserSettingsToRegistry();
    }
}
