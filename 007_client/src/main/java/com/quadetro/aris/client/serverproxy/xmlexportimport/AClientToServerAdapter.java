/*
 * Translates client-side XML import and export option objects into the value objects sent to the
 * server. getImportOptions copies locale ids and flags, then uses getModelDefaults and
 * getMergeOptions for the nested settings and turns the target group into a server id.
 * getExportOptions copies export flags and turns the language and item arrays into server id
 * arrays through the two getVSOIDs overloads. The node-id overload reduces nodes to local OIDs and
 * then calls the IOID overload.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

import com.quadetro.aris.client.common.xmlexportimport.IXMLExportOptions;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashSet;
import java.util.Set;

public class AClientToServerAdapter
{
  public static VImportOptions getImportOptions(IXMLImportOptions importOptions)
  {
    VImportOptions vImportOptions = new VImportOptions();
    
    // Locales are sent as numeric ids produced by ALocaleConverter, not as locale objects.
    vImportOptions.m_ConfictLocaleId = ALocaleConverter.getLocaleId(importOptions.getConflictLocale());
    vImportOptions.m_GUILocaleId = ALocaleConverter.getLocaleId(importOptions.getInterfaceLocale());
    vImportOptions.m_bImport = importOptions.isImport();
    vImportOptions.m_bStopOnError = importOptions.isStopOnError();
    
    vImportOptions.m_oModelDefaults = getModelDefaults(importOptions.getModelDefaults());
    vImportOptions.m_oMergeOptions = getMergeOptions(importOptions.getConflictOptions());
    
    // The target group's object id is cast to ILocalObjectId without a check, so the import target
    // must be a group with a local object id.
    VSOID vsoid = AConvertor.toVSOID(((ILocalObjectId)importOptions.getTargetGroup().getObjectId()).getOID());
    
    vImportOptions.m_importGroupID = vsoid;
    
    return vImportOptions;
  }
  
  /**
   * Copies the conflict options flag by flag into the server merge options; isFontSourceWins feeds
   * the fonts flag and isMixAttributes the merge-attributes flag.
   */
  private static VImportMergeOptions getMergeOptions(IXMLImportConflictOptions conflictOptions)
  {
    VImportMergeOptions importMergeOptions = new VImportMergeOptions();
    
    importMergeOptions.m_bFontsSourceWins = conflictOptions.isFontSourceWins();
    importMergeOptions.m_bMergeAttributes = conflictOptions.isMixAttributes();
    importMergeOptions.m_bMixUserRelations = conflictOptions.isMixUserRelations();
    importMergeOptions.m_bModelSourceWins = conflictOptions.isModelSourceWins();
    
    importMergeOptions.m_bObjDefSourceWins = conflictOptions.isObjDefSourceWins();
    importMergeOptions.m_bUserGroupSourceWins = conflictOptions.isUserGroupSourceWins();
    importMergeOptions.m_bUserSourceWins = conflictOptions.isUserSourceWins();
    
    // Depth is fixed at 0 because IXMLImportConflictOptions has no depth property to read.
    importMergeOptions.m_shModelDepth = 0;
    
    importMergeOptions.m_bCxnDefSourceWins = conflictOptions.isCxnDefSourceWins();
    importMergeOptions.m_bConsiderGroupPath = conflictOptions.isAlwaysConsiderGroupPath();
    importMergeOptions.m_bResolveGroupByGUID = conflictOptions.isResolveGroupByGUID();
    return importMergeOptions;
  }
  
  /**
   * Copies grid, colour, attribute-handling, connection and scale settings one to one, with no
   * checks or conversion.
   */
  public static VModelDefaults getModelDefaults(IXMLModelDefaults modelDefaults)
  {
    VModelDefaults vModelDefaults = new VModelDefaults();
    
    vModelDefaults.m_bUseGrid = modelDefaults.useGrid();
    vModelDefaults.m_lBackColor = modelDefaults.getBackgroundColor();
    vModelDefaults.m_nAttrHandling = modelDefaults.getAttributeHandlingId();
    vModelDefaults.m_nGridSize = modelDefaults.getGridSize();
    vModelDefaults.m_nOrthoCxn = modelDefaults.getOrthoCxn();
    vModelDefaults.m_nPrintScale = modelDefaults.getPrintScale();
    vModelDefaults.m_nScale = modelDefaults.getScale();
    
    return vModelDefaults;
  }
  
  public static VXMLExportOptions getExportOptions(IXMLExportOptions options)
  {
    VXMLExportOptions exportOptions = new VXMLExportOptions();
    
    exportOptions.m_bSimpleExport = options.isSimpleExport();
    // Hierarchy and relation depths are passed through unchanged.
    exportOptions.m_bHierarchyDepth = options.getHierarchyDepth();
    
    exportOptions.m_Languages = getVSOIDs(options.getExportLanguages());
    
    exportOptions.m_SelectedItems = getVSOIDs(options.getExportItems());
    
    exportOptions.m_bExportUsersAndUsergroups = options.exportUsersAndUsergroups();
    exportOptions.m_bRelationDepth = options.getRelationDepth();
    exportOptions.m_bExportCompleteGroupPaths = options.exportCompleteGroupPaths();
    exportOptions.m_bZipExport = options.zipExport();
    
    return exportOptions;
  }
  
  /**
   * Null entries are skipped, and entries equal under VSOID.equals collapse in the HashSet, so the
   * result can be shorter than the input and follows set order, not input order. For ids a, null,
   * a, b the array has two elements, a and b, in set order.
   */
  public static VSOID[] getVSOIDs(IOID[] items)
  {
    Set<VSOID> vsoids = new HashSet();
    for (int i = 0; i < items.length; i++)
    {
      VSOID vsoid = getVSOIDFromOID(items[i]);
      if (null != vsoid) {
        vsoids.add(vsoid);
      }
    }
    VSOID[] ret = new VSOID[vsoids.size()];
    
    vsoids.toArray(ret);
    
    return ret;
  }
  
  /**
   * Drops null nodes and nodes whose object id is not an ILocalObjectId, and removes duplicate
   * OIDs before converting them. The IOID overload then removes duplicates again after conversion.
   */
  public static VSOID[] getVSOIDs(INodeId[] items)
  {
    Set<IOID> ioids = new HashSet();
    for (int i = 0; i < items.length; i++)
    {
      IOID ioid = getOIDFromNodeId(items[i]);
      if (null != ioid) {
        ioids.add(ioid);
      }
    }
    IOID[] ioidarray = new IOID[ioids.size()];
    
    ioids.toArray(ioidarray);
    
    return getVSOIDs(ioidarray);
  }
  
  /**
   * Returns null for null input so that getVSOIDs can skip it.
   */
  private static VSOID getVSOIDFromOID(IOID ioid)
  {
    if (null == ioid) {
      return null;
    }
    return AConvertor.toVSOID(ioid);
  }
  
  /**
   * Only an ILocalObjectId yields an OID; any other kind of object id gives null, and the node is
   * then left out.
   */
  private static IOID getOIDFromNodeId(INodeId nodeId)
  {
    if (nodeId == null) {
      return null;
    }
    IObjectId objectId = nodeId.getObjectId();
    if ((objectId instanceof ILocalObjectId)) {
      return ((ILocalObjectId)objectId).getOID();
    }
    return null;
  }
}
