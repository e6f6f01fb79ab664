/*
 * Macro API of the XML component, handed out by AXMLMacroHandler. Imports come in three
 * String-based forms that set a growing number of options, plus one form that takes options built
 * by getXMLImportOptions and returns success. Exports likewise pair getXMLExportOptions with an
 * options-based startExport, alongside two String-based forms.
 */
package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLCommonImportOptions;

public interface IXMLMacroInterface extends IMacroInterface {

    public abstract IXMLCommonImportOptions getXMLImportOptions(String p_strFile);

    /**
     * Pair with getXMLImportOptions: first build the options from a file, then pass them here
     * together with the target group.
     */
    public abstract boolean startImport(IGroup p_targetGroup, IXMLCommonImportOptions p_importOptions);

    public abstract void startImport(IGroup p_targetGroup, String p_strFile);

    public abstract void startImport(IGroup p_targetGroup, String p_strFile, boolean p_stopOnError, boolean p_attributes);

    public abstract void startImport(IGroup p_targetGroup, String p_strFile, boolean p_stopOnError, boolean p_attributes, boolean p_userRelations, boolean p_modelSourceWins, boolean p_defSourceWins, boolean p_userGroupSourceWins, boolean p_userSourceWins);

    public abstract IMacroXMLExportOptions getXMLExportOptions(IDatabase p_database, String p_strFile);

    public abstract boolean startExport(IBaseObject[] p_objects, IMacroXMLExportOptions p_exportOptions);

    public abstract void startExport(IBaseObject[] p_objects, String p_strFile);

    /**
     * p_languages are macro objects naming the export languages; the export is skipped when none
     * of them resolve.
     */
    public abstract void startExport(IBaseObject[] p_objects, IBaseObject[] p_languages, String p_strFile, boolean p_simple, boolean p_exportUser, boolean p_useGroupPaths, boolean p_zip, short p_hierarchyDepth, short p_relationDepth);
}
