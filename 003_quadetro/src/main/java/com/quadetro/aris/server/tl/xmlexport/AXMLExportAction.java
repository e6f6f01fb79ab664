/*
 * Runs a full XML export of the selected database items on a server task and publishes the outcome
 * on the caller's AFileProgress. The constructors capture the options, profile, session and user
 * object manager. run maps the options into AXMLExportProperties and drives AXMLArisExportEngine.
 * It then either stores a failure result, or registers a pull file transfer for the produced file
 * together with per-kind item counts and duration. The express constructor reuses the plain one
 * and changes only the GUID and express flags. Errors go through error rather than being thrown,
 * and ending runs on every path out of run.
 */
package com.quadetro.aris.server.tl.xmlexport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.xmlexport.VItemKindCounter;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsExpress;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aml.properties.AAMLBundle;
import com.quadetro.aris.server.bl.logic.aml.writer.AItemCounter;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLAbortException;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLArisExportEngine;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportProperties;
import com.quadetro.aris.server.bl.logic.aml.writer.IXMLArisExportEngine;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AProgressServerAdapter;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.tl.xmlexport.AXMLExportComponent.AFileProgress;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class AXMLExportAction extends AAction
{
  private VXMLExportOptions m_Options;
  private String m_Profile = null;
  private ASession m_Session;
  private IUserObjectManager m_UOM;
  private boolean m_ExportGuid;
  private boolean m_ExportArisExpress;

  /**
   * The action title reads the database name from uom before anything else is stored, so uom must
   * not be null. GUID export defaults to on and express mode stays false.
   */
  public AXMLExportAction(VXMLExportOptions options, AFileProgress toProgress, String aProfile, ASession session, IUserObjectManager uom)
  {
    super("XML-Export (database: " + uom.getDatabaseName() + ")");
    init(options, aProfile, session);
    m_UOM = uom;

    m_ExportGuid = true;
    setProgress(toProgress);
  }

  public AXMLExportAction(VXMLExportOptionsExpress options, AFileProgress toProgress, String aProfile, ASession session, IUserObjectManager uom) {
	// Delegates to the plain constructor with the wrapped options, then replaces the GUID default
	// with the caller's flag and switches express mode on.
	this (options.m_ExportOptions, toProgress, aProfile, session, uom);
	m_ExportGuid = options.m_bExportGUIDs;
	m_ExportArisExpress = true;
  }
  
  private void init(VXMLExportOptions theOptions, String theProfile, ASession theSession) {
      m_Options = theOptions;
      m_Profile = theProfile;
      m_Session = theSession;
  }
  
  /**
   * @see com.quadetro.aris.server.common.AAction#run()
   */
  @Override
  public void run() {
    starting();
    File expFile = null;
    try {
        AXMLExportProperties props = new AXMLExportProperties();
        // Selected item ids and language ids arrive as VSOID arrays and are converted into sets of
        // IOID, so duplicate ids collapse into one entry.
        props.setSelectedItems(getSelectedItems(m_Options.m_SelectedItems));
      
        props.setLanguageList(getSelectedLanguages(m_Options.m_Languages));
        props.setHierarchy(m_Options.m_bHierarchyDepth);
        props.setMinimizedExport(m_Options.m_bSimpleExport);
        props.setExportUsersAndUsergroups(m_Options.m_bExportUsersAndUsergroups);
        props.setRelationDepth(m_Options.m_bRelationDepth);
        props.setExportCompleteGroupPaths(m_Options.m_bExportCompleteGroupPaths);
        props.setZipExport(m_Options.m_bZipExport);
        props.setBExportedGuid(m_ExportGuid);
        props.setExportArisExpress(m_ExportArisExpress);
      
        // The engine reports its progress back through this action by way of the server progress
        // adapter.
        IXMLArisExportEngine engine = new AXMLArisExportEngine(props, new AProgressServerAdapter(this));
        boolean success = false;
        boolean abort = false;
      
        try {
            ADebug.Assert(m_UOM != null);
          
            success = engine.startExport(m_UOM);
            if (success) {
                expFile = engine.getExportFile();
            }
        } catch(AXMLAbortException abortEx) {
            abort = true;
        } catch (AException ex) {
            error(ex);
        } catch (Exception re) {
            String errorMsg = AAMLBundle.getBundle(m_Session.getLocale()).getString("AML.export.unexpectederror.STR");
            error(new AException(errorMsg, re));
        }
      
        // On failure a result is still stored, so callers reading the statistics see counts and
        // duration. The status is -1 after an abort and 0 otherwise. The return passes through the
        // finally block, so ending still runs.
        if (!success) {
            VXMLExportResult result;
            short status = 0;
            // something has gone wrong
            if(abort) {
                status = -1;
            }
            result = new VXMLExportResult(
                                          getItemKindCounter(engine), 
                                          (int) engine.getDuration(), 
                                          status);
            ((AFileProgress) m_Progress).setResult(result);
            return;
        } 

        // The part of the path before the last separator becomes the transfer directory; when the
        // separator is at index 0, the parent reported by File is used instead.
        String aPath = expFile.getAbsolutePath();
        String directory = "";
        int lastSep = aPath.lastIndexOf(File.separator);
        if (lastSep > 0) {
            directory = aPath.substring(0, lastSep);
        } else {
            if (expFile.getParent() != null) {
                directory = expFile.getParent();
            }
        }

        String fileRemoteName = expFile.getName();

        IFileTransferBI ft = AFileTransfer.CreateFileTransfer(m_Profile,eTransferDirection.PULL,directory);
        // Registers the transfer adapter with the session through an AObjectDeactivator, in the
        // same way the component registers the progress adapter.
        m_Session.addObjectDeactivator(new AObjectDeactivator((IAdapter) ft));

        // The file name, the transfer and then a result are all set on the shared progress object.
        // The result's status is 1 only when engine.getSuccess is true and 0 otherwise, even
        // though startExport already returned true.
        ft.SetFileName(fileRemoteName);
        ((AFileProgress) m_Progress).setFileTransfer(ft);
        ((AFileProgress) m_Progress).setResult(new VXMLExportResult(
                                                                    getItemKindCounter(engine), 
                                                                    (int) engine.getDuration(), 
                                                                    (engine.getSuccess() ? (short) 1 : (short) 0)));
    } catch (Exception e) {
        // Exceptions outside the engine call, such as those raised while building properties or
        // the transfer, are wrapped in a generic AException and reported; no result is stored on
        // this path.
        error(new AException("XML Export error", e));
		} finally {
        ending();
    }
  }

  /**
   * Builds a fixed array of 17 entries, each pairing a kind code with the matching count from the
   * engine's AItemCounter. The order runs from groups, models and object definitions through to
   * users, user groups and ComDef entries, and the codes are passed to the result unchanged.
   */
  private VItemKindCounter[] getItemKindCounter(IXMLArisExportEngine engine) {
    AItemCounter cnt = engine.getItemCounter();
    int size = 17;
    VItemKindCounter[] counterstruct = new VItemKindCounter[size];
    for(int i=0;i<size;i++) {
      counterstruct[i] = new VItemKindCounter();
    }
    counterstruct[ 0].m_nItemKind = 10003;
    counterstruct[ 0].m_lCounter = cnt.getGroupCount();
    counterstruct[ 1].m_nItemKind = 10005;
    counterstruct[ 1].m_lCounter = cnt.getModelCount();
    counterstruct[ 2].m_nItemKind = 10009;
    counterstruct[ 2].m_lCounter = cnt.getObjDefCount();
    counterstruct[ 3].m_nItemKind = 30002;
    counterstruct[ 3].m_lCounter = cnt.getObjOccCount();
    counterstruct[ 4].m_nItemKind = 10008;
    counterstruct[ 4].m_lCounter = cnt.getCxnDefCount();
    counterstruct[ 5].m_nItemKind = 30001;
    counterstruct[ 5].m_lCounter = cnt.getCxnOccCount();
    counterstruct[ 6].m_nItemKind = 10012;
    counterstruct[ 6].m_lCounter = cnt.getTextDefCount();
    counterstruct[ 7].m_nItemKind = 30004;
    counterstruct[ 7].m_lCounter = cnt.getTextOccCount();
    counterstruct[ 8].m_nItemKind = 60010;
    counterstruct[ 8].m_lCounter = cnt.getLanguageCount();
    counterstruct[ 9].m_nItemKind = 50;
    counterstruct[ 9].m_lCounter = cnt.getAttrDefCount();
    counterstruct[10].m_nItemKind = 60001;
    counterstruct[10].m_lCounter = cnt.getAttrOccCount();
    counterstruct[11].m_nItemKind = 60002;
    counterstruct[11].m_lCounter = cnt.getFontstyleNodeCount();
    counterstruct[12].m_nItemKind = 10011;
    counterstruct[12].m_lCounter = cnt.getFontstyleSheetCount();
    counterstruct[13].m_nItemKind = 10020;
    counterstruct[13].m_lCounter = cnt.getLaneCount();
    counterstruct[14].m_nItemKind = 10006;
    counterstruct[14].m_lCounter = cnt.getUserCount();
    counterstruct[15].m_nItemKind = 10007;
    counterstruct[15].m_lCounter = cnt.getUsergroupCount();
    counterstruct[16].m_nItemKind = 10010;
    counterstruct[16].m_lCounter = cnt.getComDefCount();

    return counterstruct;

  }

  /**
   * Converts each VSOID with the runtime's OID factory; an empty array yields an empty set, and a
   * null array makes the for-each throw, which run reports through its outer catch.
   */
  private Set<IOID> getSelectedLanguages(VSOID[] languages) {
    Set<IOID> langIds = new HashSet<IOID>();
    
    for (VSOID vsoid : languages) {
      langIds.add(AConvertor.toAOID(vsoid, AServerRuntime.theInstance().getOIDFactory()));
    }
    
    return langIds;
  }

  private Set<IOID> getSelectedItems(VSOID[] vsoids) {
    Set<IOID> itemIds = new HashSet<IOID>();
         
     for (VSOID vsoid : vsoids) {
       itemIds.add(AConvertor.toAOID(vsoid, AServerRuntime.theInstance().getOIDFactory()));
     }
     
     return itemIds;
  }

  /**
   * Gives subclasses access to the session that was passed in at construction.
   */
  protected ASession getSession() {
    return m_Session;
  }

}
