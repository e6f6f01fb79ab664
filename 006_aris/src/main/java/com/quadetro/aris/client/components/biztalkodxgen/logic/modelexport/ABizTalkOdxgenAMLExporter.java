package com.quadetro.aris.client.components.biztalkodxgen.logic.modelexport;

import com.quadetro.aris.client.common.logic.ATextMultiProgress;
import com.quadetro.aris.client.common.xmlexportimport.AXMLExportOptions;
import com.quadetro.aris.client.common.xmlexportimport.IXMLExportOptions;
import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLExportProxy;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLExportResult;
import com.quadetro.aris.common.ADefaultProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class serves to export one or more ARIS models. Each given node must be a model.
 */
public class ABizTalkOdxgenAMLExporter extends ABizTalkOdxgenExporter {

  public ABizTalkOdxgenAMLExporter(ABizTalkOdxgenComponent component) {
    super(component);
  }

  /**
   * Checks wether an INodeId is exportable or not.
   * @param iid
   * @return True or false
   */
  private boolean canExport (INodeId iid) {
    // A node qualifies only if it is a model and its server context yields an export proxy.
    return iid != null
           && getXMLExportProxy (iid.getServerContext ()) != null
           && ANodeKind.MODEL == iid.getKind ();
  }
  
  /**
   * Perform base check and filtering for export nodes
   * @param vNodeIds node hierarchy
   * @return true if at least one node can be exported, else false
   */
  private boolean performBaseChecksAndFiltering (List<INodeId> vNodeIds) {
    List<INodeId> vNodes = new ArrayList<INodeId>();
    
    // Each rejected node logs one error; the loop goes on with the remaining nodes.
    for ( INodeId iid : vNodeIds ) {
      if ( !canExport (iid) ) {
          log.error("ABIZTALKEXPORTER.errorCannotExport.ERR");
          continue;
      }
      
      if ( !this.hasReadRights(iid) ) {
          log.error("ABIZTALKEXPORTER.errorNoPrivileges.ERR");
          continue;
      }
      vNodes.add(iid);
    }
    vNodeIds.clear();
    vNodeIds.addAll(vNodes);
    // True as soon as at least one node passes both checks.
    if ( vNodes.size() == 0)
      return false;
    
    return true;
  }
  
  /** 
   * (Overridden)
   * Exports a list of INodeIds and stores the XML in the file to save.
   * 
   * @param nodeIds A list of model IDs to be exported
   * 
   * @return True on success, False for failure
   */
  @Override
  public boolean doExport(List<INodeId> nodeIds) {    
    
    List<INodeId> vNodeIds = new ArrayList<INodeId>(nodeIds);
    if (!this.performBaseChecksAndFiltering(vNodeIds))
      return false;

    return this.exportModels (vNodeIds);
  }

  /**
   * Export the given models to the file to save as an XML file, using the IXMLExportProxy interface. 
   * 
   * @param vNodeIds
   * @return True on success, False otherwise
   */
  private boolean exportModels(List<INodeId> vNodeIds) {
    // The proxy comes from the first node's server context, so all nodes are sent to that one
    // server.
    IXMLExportProxy exportXML = super.getXMLExportProxy (vNodeIds.get(0).getServerContext ());
    INodeId[] arrNodeIds = vNodeIds.toArray(new INodeId[vNodeIds.size()]);
    IXMLExportOptions exportOptions = new AXMLExportOptions (arrNodeIds, getExportedLanguages(), false, (short) 100, false, (short) 100, false, true, false);
    exportOptions.setXMLFile(mFileToSave);
    HashMap<String, String> hP = new HashMap<String, String>();
    ADefaultProgress info = new ADefaultProgress();
    IXMLExportResult result = exportXML.startExport(exportOptions, new ATextMultiProgress(info, hP));

    // A null result counts as a failure, the same as an unsuccessful one.
    if(result == null || !result.isSuccessFull())
        return false;

    return true;
  }
}
