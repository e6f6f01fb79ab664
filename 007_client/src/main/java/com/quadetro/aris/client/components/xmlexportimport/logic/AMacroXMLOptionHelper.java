/*
 * Static helpers that turn macro-level export and import settings into the options objects a run
 * uses. For export, createMacroExportOptions fills default options with the target file and every
 * language of the database, and createExportOptions later copies those settings into full export
 * options for the given nodes. For import, createMacroImportOptions holds only the file, and
 * createImportOptions builds plugin-created import options for a target group and then copies the
 * common settings onto them.
 */
package com.quadetro.aris.client.components.xmlexportimport.logic;

import com.quadetro.aris.client.common.xmlexportimport.AXMLCommonImportOptions;
import com.quadetro.aris.client.common.xmlexportimport.AXMLExportOptions;
import com.quadetro.aris.client.common.xmlexportimport.AXMLHelper;
import com.quadetro.aris.client.common.xmlexportimport.IXMLExportOptions;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.plugins.xmlexportimport.ArisOptionsManager;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLCommonImportOptions;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportOptions;
import com.quadetro.aris.common.datatypes.IOID;

import java.io.File;
import java.util.Collection;
import java.util.Locale;

class AMacroXMLOptionHelper {

  public static IMacroXMLExportOptions createMacroExportOptions(
      IDatabase p_DatabaseObject,
      File p_XMLFile) {
    // A null file is rejected with IllegalArgumentException before any options are built; the
    // database object is not checked here.
    if (null == p_XMLFile) {
      throw new IllegalArgumentException();
    }
    AMacroXMLExportOptions options = new AMacroXMLExportOptions();
    initializeMacroExportOptions(p_DatabaseObject, p_XMLFile, options);
    return options;
  }

  public static IXMLExportOptions createExportOptions(
      INodeId[] p_Nodes,
      IMacroXMLExportOptions p_MacroOptions) {
    // No IOIDs are passed, so the export items come only from p_Nodes; every other setting is
    // copied from the macro options.
    IXMLExportOptions options = new AXMLExportOptions(
        p_Nodes,
        new IOID[] {},
        p_MacroOptions.isSimpleExport(),
        p_MacroOptions.getHierarchyDepth(),
        p_MacroOptions.exportUsersAndUsergroups(),
        p_MacroOptions.getRelationDepth(),
        p_MacroOptions.exportCompleteGroupPaths(),
        p_MacroOptions.zipExport(),
        p_MacroOptions.getShowResult());
    // The language mapping comes from the first node's database context, so p_Nodes must hold at
    // least one node.
    options.setExportLanguages(
        AXMLHelper.getExportLanguages(
            p_MacroOptions.getExportLanguages(),
            AXMLHelper.createLanguageMapping(p_Nodes[0].getDatabaseContext())));
    options.setXMLFile(p_MacroOptions.getXMLFile());
    return options;

  }

  public static IXMLCommonImportOptions createMacroImportOptions(File p_XMLFile) {
    // As with export, a null file throws IllegalArgumentException; the other common settings keep
    // their defaults.
    if (null == p_XMLFile) {
      throw new IllegalArgumentException();
    }
    IXMLCommonImportOptions commonOpt = new AXMLCommonImportOptions();
    commonOpt.setXMLFile(p_XMLFile);

    return commonOpt;
  }

  public static IXMLImportOptions createImportOptions(
      IGroup p_group,
      IXMLCommonImportOptions p_CommonOptions,
      Locale p_Language) {
    INodeId reference = AObjectAccessor.getNodeId(p_group);
    IXMLImportOptions options = ArisOptionsManager.getPlugin().createXMLImportOptions();
    // This initialization runs first. The four setters below then override whatever it stored for
    // the import flag, show-result, stop-on-error and conflict options.
    AXMLImportOptionHelper.initializeImportOptions(
        reference,
        p_Language,
        p_CommonOptions.getXMLFile(),
        options);
    options.setIsImport(p_CommonOptions.isImport());
    options.setShowResult(p_CommonOptions.getShowResult());
    options.setStopOnError(p_CommonOptions.isStopOnError());
    options.setConflictOptions(p_CommonOptions.getConflictOptions());

    return options;
  }

  private static Locale[] getExportLanguages(IDatabaseContext p_DBContext) {
    // The keys of the database's language mapping become the array, in the key set's iteration
    // order.
    Collection languages = AXMLHelper.createLanguageMapping(p_DBContext).keySet();
    Locale[] retVal = new Locale[languages.size()];
    languages.toArray(retVal);
    return retVal;
  }

  private static void initializeMacroExportOptions(
      IDatabase p_DBObject,
      File p_XMLFile,
      IMacroXMLExportOptions p_Options) {

    p_Options.setXMLFile(p_XMLFile);

    // The database is reached through its node id, so the languages offered are exactly those
    // mapped for that database.
    p_Options.setExportLanguages(
        getExportLanguages(AObjectAccessor.getNodeId(p_DBObject).getDatabaseContext()));
  }
}
