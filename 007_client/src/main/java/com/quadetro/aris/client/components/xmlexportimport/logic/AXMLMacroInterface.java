/*
 * Macro-facing entry point for XML import and export. Each method turns macro objects such as
 * groups, databases and base objects into node ids, checks the file path, builds an option set and
 * hands it to AXMLImportEngine or AXMLExportEngine. The String-based methods build the options
 * themselves and return silently when the file or target cannot be used. The options-based methods
 * take option sets made earlier by getXMLImportOptions or getXMLExportOptions and return a success
 * flag. Imports started here pass p_useMainThread as true, so the macro waits until the import
 * ends.
 */
package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.xmlexportimport.AXMLExportOptionHelper;
import com.quadetro.aris.client.common.xmlexportimport.AXMLFileHelper;
import com.quadetro.aris.client.common.xmlexportimport.AXMLHelper;
import com.quadetro.aris.client.common.xmlexportimport.IXMLExportOptions;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLCommonImportOptions;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportConflictOptions;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportOptions;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportOptionsESR;
import com.quadetro.aris.common.datatypes.IOID;

import java.io.File;

public class AXMLMacroInterface implements IXMLMacroInterface {

    private final IActionInput m_input;

    public AXMLMacroInterface(IActionInput p_input) {
        m_input = p_input;
    }

    public String toString() {
        return "XML component";
    }
    
    private IActionInput getInput() {
        return m_input;
    }

    /**
     * Returns null for a null or empty path, or when the file helper yields no import file; the
     * result is meant for the options-based startImport.
     */
    public IXMLCommonImportOptions getXMLImportOptions(String p_strFile) {

        if (null == p_strFile || 0 == p_strFile.length()) {
            return null;
        }
        return getMacroImportOptions(p_strFile);
    }

    /**
     * Both arguments are checked before the file check, and a null from the file check is passed
     * on to the caller.
     */
    public IMacroXMLExportOptions getXMLExportOptions(IDatabase p_database, String p_strFile) {

        if (null == p_database) {
            return null;
        }
        if (null == p_strFile || 0 == p_strFile.length()) {
            return null;
        }

        return getMacroExportOptions(p_database, p_strFile);
    }

    /**
     * Imports with default options; nothing is returned, so the caller cannot tell whether the
     * import worked.
     */
    public void startImport(IGroup p_targetGroup, String p_strFile) {

        INodeId target = AObjectAccessor.getNodeId(p_targetGroup);
        IXMLImportOptions importOptions = getImportOptions(target, p_strFile);

        if (null == importOptions) {
            return;
        }

        // The server context comes from the target node, and true keeps the import on the calling
        // thread.
        AXMLImportEngine.doImport(getInput(), target.getServerContext(), importOptions, true);
    }

    public void startImport(IGroup p_targetGroup, String p_strFile, boolean p_stopOnError, boolean p_attributes) {

        INodeId target = AObjectAccessor.getNodeId(p_targetGroup);
        IXMLImportOptions importOptions = getImportOptions(target, p_strFile);

        if (null == importOptions) {
            return;
        }

        importOptions.setStopOnError(p_stopOnError);
        importOptions.getConflictOptions().setMixAttributes(p_attributes);
        // Only the ESR variant of the options has a synchronization mode, and this overload
        // switches it off.
        if (importOptions instanceof IXMLImportOptionsESR){
        	((IXMLImportOptionsESR)importOptions).setSynchronizationMode(false);
        }
        AXMLImportEngine.doImport(getInput(), target.getServerContext(), importOptions, true);
    }

    /**
     * Sets all six conflict choices from the arguments; unlike the four-argument overload, it
     * leaves the ESR synchronization mode unchanged.
     */
    public void startImport(IGroup p_targetGroup, String p_strFile, boolean p_stopOnError, boolean p_attributes, boolean p_userRelations, boolean p_modelSourceWins, boolean p_defSourceWins, boolean p_userGroupSourceWins, boolean p_userSourceWins) {

        INodeId target = AObjectAccessor.getNodeId(p_targetGroup);
        IXMLImportOptions importOptions = getImportOptions(target, p_strFile);

        if (null == importOptions) {
            return;
        }

        importOptions.setStopOnError(p_stopOnError);

        IXMLImportConflictOptions conflictOptions = importOptions.getConflictOptions();

        conflictOptions.setMixAttributes(p_attributes);
        conflictOptions.setMixUserRelations(p_userRelations);
        conflictOptions.setModelSourceWins(p_modelSourceWins);
        conflictOptions.setObjDefSourceWins(p_defSourceWins);
        conflictOptions.setUserGroupSourceWins(p_userGroupSourceWins);
        conflictOptions.setUserSourceWins(p_userSourceWins);

        AXMLImportEngine.doImport(getInput(), target.getServerContext(), importOptions, true);
    }

    /**
     * Returns false for a null group or null options. Otherwise it turns the common options into
     * full import options for the group and runs the import without GUI through doMacroImport.
     */
    public boolean startImport(IGroup p_targetGroup, IXMLCommonImportOptions p_importOptions) {

        if (null == p_targetGroup || null == p_importOptions) {
            return false;
        }
        IServerContext serverContext = getServerContext(p_targetGroup);

        IXMLImportOptions importOptions = AMacroXMLOptionHelper.createImportOptions(p_targetGroup, p_importOptions, getInput().getInterfaceLocale());
        return AXMLImportEngine.doMacroImport(getInput(), serverContext, importOptions);
    }

    /**
     * Does nothing when no objects map to node ids or the file check fails; the server context of
     * the first node is used for the whole export.
     */
    public void startExport(IBaseObject[] p_objects, String p_strFile) {

        INodeId[] exportNodes = AObjectAccessor.getNodeIds(p_objects);

        if (null == exportNodes || 0 == exportNodes.length) {
            return;
        }

        IXMLExportOptions exportOptions = getExportOptions(exportNodes, p_strFile);

        if (null == exportOptions) {
            return;
        }
        AXMLExportEngine.doExport(getInput(), exportNodes[0].getServerContext(), exportOptions);
    }

    /**
     * Returns without exporting when no objects or no languages resolve; the remaining arguments
     * are then copied onto the default options before the export starts.
     */
    public void startExport(IBaseObject[] p_objects, IBaseObject[] p_languages, String p_strFile, boolean p_simple, boolean p_exportUser, boolean p_useGroupPaths, boolean p_zip, short p_hierarchyDepth, short p_relationDepth) {

        INodeId[] exportNodes = AObjectAccessor.getNodeIds(p_objects);

        if (null == exportNodes || 0 == exportNodes.length) {
            return;
        }

        // The languages arrive as macro objects and are turned into OIDs through their node ids.
        IOID[] languages = AXMLHelper.toOIDs(AObjectAccessor.getNodeIds(p_languages));

        if (null == languages || 0 == languages.length) {
            return;
        }

        IXMLExportOptions exportOptions = getExportOptions(exportNodes, p_strFile);

        if (null == exportOptions) {
            return;
        }

        exportOptions.setExportLanguages(languages);
        exportOptions.setSimpleExport(p_simple);
        exportOptions.exportUsersAndUsergroups(p_exportUser);
        exportOptions.exportCompleteGroupPaths(p_useGroupPaths);
        exportOptions.zipExport(p_zip);
        exportOptions.setHierarchyDepth(p_hierarchyDepth);
        exportOptions.setRelationDepth(p_relationDepth);

        AXMLExportEngine.doExport(getInput(), exportNodes[0].getServerContext(), exportOptions);
    }

    /**
     * Returns false when the options cannot be built; the proxy is taken from the server context
     * of the first export item.
     */
    public boolean startExport(IBaseObject[] p_objects, IMacroXMLExportOptions p_exportOptions) {

        IXMLExportOptions exportOptions = AMacroXMLOptionHelper.createExportOptions(AObjectAccessor.getNodeIds(p_objects), p_exportOptions);

        if (null == exportOptions) {
            return false;
        }

        return AXMLExportEngine.doMacroExport(getInput(), AServerProxyFactory.getXMLExportProxy(exportOptions.getExportItems()[0].getServerContext()), exportOptions);
    }

    private IMacroXMLExportOptions getMacroExportOptions(IDatabase p_database, String p_strFile) {

        File exportFile = AXMLExportModel.checkExportFile(getInput(), p_strFile);

        if (null == exportFile) {
            return null;
        }
        return AMacroXMLOptionHelper.createMacroExportOptions(p_database, exportFile);
    }

    private IXMLExportOptions getExportOptions(INodeId[] p_exportNodes, String p_strFile) {

        File file = AXMLExportModel.checkExportFile(getInput(), p_strFile);

        if (null == file) {
            return null;
        }

        return AXMLExportOptionHelper.getExportOptions(p_exportNodes, file);
    }

    /**
     * Returns null when the file helper yields no file or the target id is null, which makes every
     * String-based startImport return early.
     */
    private IXMLImportOptions getImportOptions(INodeId p_target, String p_strFile) {

        File importFile = AXMLFileHelper.getImportFile(p_strFile);

        if (null == importFile || null == p_target) {
            return null;
        }

        return AXMLImportOptionHelper.getImportOptions(p_target, getInput().getInterfaceLocale(), importFile);
    }

    private IXMLCommonImportOptions getMacroImportOptions(String p_strFile) {

        File importFile = AXMLFileHelper.getImportFile(p_strFile);

        if (null == importFile) {
            return null;
        }

        return AMacroXMLOptionHelper.createMacroImportOptions(importFile);
    }

    /**
     * Returns null when the object has no node id, and startImport passes that null on to
     * doMacroImport.
     */
    private static IServerContext getServerContext(IBaseObject p_object) {

        INodeId nodeId = AObjectAccessor.getNodeId(p_object);

        if (null == nodeId) {
            return null;
        }
        return nodeId.getServerContext();
    }
}
