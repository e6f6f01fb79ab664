/*
 * Creates and fills import option sets for a target group, file and interface locale; the macro
 * interface and the import model both use it.
 */
package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.common.xmlexportimport.AXMLHelper;
import com.quadetro.aris.client.components.plugins.xmlexportimport.ArisOptionsManager;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportOptions;

import java.io.File;
import java.util.Locale;

public class AXMLImportOptionHelper {

    public static IXMLImportOptions getImportOptions(INodeId p_userGroupId, Locale p_locInterface, File p_fileImport) {

        IXMLImportOptions importOptions = ArisOptionsManager.getPlugin().createXMLImportOptions();

        AXMLImportOptionHelper.initializeImportOptions(p_userGroupId, p_locInterface, p_fileImport, importOptions);
        return importOptions;
    }

    /**
     * The conflict locale comes from the database language of the target group's context, so
     * p_userGroupId must not be null; p_fileImport may be null and is stored as given.
     */
    public static void initializeImportOptions(INodeId p_userGroupId, Locale p_locInterface, File p_fileImport, IXMLImportOptions p_importOptions) {

        p_importOptions.setXMLFile(p_fileImport);
        p_importOptions.setTargetGroup(p_userGroupId);
        p_importOptions.setConflictLocale(AXMLHelper.getDatabaseLanguage(p_userGroupId.getDatabaseContext()));
        p_importOptions.setInterfaceLocale(p_locInterface);
    }
}
