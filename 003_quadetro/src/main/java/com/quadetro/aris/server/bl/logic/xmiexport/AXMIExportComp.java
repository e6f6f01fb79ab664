/*
 * Exposes a server-side XMI export that lists the configured export formats and runs exports in
 * the background for a client session. getExportFormats reads the format definitions through an
 * AConfigProvider and turns each into a value object carrying its tag options. startExport2 builds
 * an AFileProgress, wraps it in an AXMIExportAction and starts that action on a server task, then
 * returns a progress adapter to the caller at once. The action's run converts the client
 * properties into engine properties and runs the export engine. On success it publishes a pull
 * file transfer for the produced file and the item statistics through the shared AFileProgress.
 */
package com.quadetro.aris.server.bl.logic.xmiexport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI;
import com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2Factory;
import com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI;
import com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile;
import com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2;
import com.quadetro.aris.cltech.common.core.xmiexport.VItemKindCounter2;
import com.quadetro.aris.cltech.common.core.xmiexport.VXMIExportResult2;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.server.bl.logic.xmi.export.AXMIAbortException;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AConfigProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AConfigProviderFileReader;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AExportFormat;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AExportVolume;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExportEngine;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMILoginInfo;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIProperties;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXmiExportConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXmiExportFormatFromConfigFile;
import com.quadetro.aris.server.bl.logic.xmi.properties.AXMIBundle;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class AXMIExportComp extends AArisComponent implements IXMIExportCompBI {
  public AXMIExportComp(String p_sProfile) {
    super(p_sProfile);
  }

  /**
   * Fully qualified name of the remote interface this component serves, returned as a fixed
   * string.
   */
  public String getInterfaceName() {
    return "com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportComp";
  }

  public String getSymbolicName() {
    return "XMIEXPORT";
  }

  /**
   * No extra value types are registered, so an empty array is returned rather than null.
   */
  public AValueTypeInfo[] getValueTypes() {
    return new AValueTypeInfo[0];
  }

  public int getVersionNr() {
    return 1;
  }

  /**
   * Hole die Exportformate
   */
  public VExportFormatFromConfigFile[] getExportFormats(int langId) {
    // The provider is built for the given language, so display names and descriptions come back in
    // that locale.
    AConfigProvider ocnProv = new AConfigProvider(AExportFormat.EXPORT_AS_OPENTAG_AND_EMBEDDED, ALocaleConverter.getLocale(langId));
    Map exportFormate = ocnProv.getExportFormats();

    // Copies every entry except one with a null key, which would otherwise reach the value-object
    // constructor below.
    HashMap exptfmts = new HashMap();
    String sKey = null;
    Iterator iter = exportFormate.keySet().iterator();
    while (iter.hasNext()) {
      sKey = (String) iter.next();
      if (sKey == null)
        continue;

      exptfmts.put(sKey, exportFormate.get(sKey));
    }

    // Sized from the filtered map and filled by iterating that same map, so every slot is set and
    // the order follows the HashMap's key order.
    VExportFormatFromConfigFile[] formate = new VExportFormatFromConfigFile[exptfmts.size()];
    AConfigProviderFileReader.ExportFormatTupel ftupel = null;
    boolean bOpenTag = false;
    boolean bEmbeddedTag = false;
    boolean bGUIDAsTagValue = false;
    boolean bGUIDAsTagValueSet = false;
    VExportFormatFromConfigFile form = null;

    int i = 0;
    iter = exptfmts.keySet().iterator();
    while (iter.hasNext()) {
      sKey = (String) iter.next();
      ftupel = (AConfigProviderFileReader.ExportFormatTupel) exptfmts.get(sKey);

      // Tag options are looked up per format key on the provider rather than read from the tuple,
      // so the provider must stay open until this loop ends.
      bOpenTag = ocnProv.isOpenTagEnabled(sKey);
      bEmbeddedTag = ocnProv.isEmbeddedTagEnabled(sKey);
      bGUIDAsTagValue = ocnProv.isGUIDAsTagValEnabled(sKey);
      bGUIDAsTagValueSet = ocnProv.isGUIDAsTagValOptionSet(sKey);
      form = new VExportFormatFromConfigFile(sKey, ftupel.m_sDisplayName, ftupel.m_sDescription, bOpenTag, bEmbeddedTag, bGUIDAsTagValue, bGUIDAsTagValueSet);
      formate[i++] = form;
    }

    // Closed only after all lookups; an exception thrown earlier in this method skips this call.
    ocnProv.close();
    return formate;
  }

  /**
   * Returns immediately while the export runs on a separate task; any Throwable during setup is
   * logged and yields null instead of an adapter.
   */
  public IFileProgress2BI startExport2(VExportProperties2 p_Properties) {
    try {
      AFileProgress result = new AFileProgress();
      AXMIExportAction action = new AXMIExportAction(p_Properties, result, getProfile(), p_Properties.m_LoginInfo.m_SessionId, p_Properties.m_LoginInfo.m_DbSessionID);
      // The action both holds the AFileProgress as its result target and reports its progress into
      // it, so the returned adapter shows status and, later, the file and statistics.
      action.setProgress(result);

      ASession session = getSession(p_Properties.m_LoginInfo.m_SessionId);
      ABLServerTask task = new ABLServerTask(session, false);
      IFileProgress2BI res = IFileProgress2Factory.createAdapter(getProfile(), result);
      // Registering the adapter with the session ties its deactivation to the session's lifetime.
      session.addObjectDeactivator(new AObjectDeactivator((IAdapter) res));

      task.start(action);

      return res;
    } catch (Throwable th) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", th);
    }

    return null;
  }

  /**
   * Returns the user object manager of the given database session, or null after logging when the
   * session lookup throws ServerException.
   */
  private IUserObjectManager createUOM(int dbSessionId) {
    try {
      return getArisDbSession(dbSessionId).getUserObjectManager();
    } catch (ServerException e) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
    }

    return null;
  }

  /**
   * Shared between the running action, which writes the result, and the client adapter, which
   * reads it.
   */
  private static class AFileProgress extends AProgressResultsFileTransfer implements IFileProgress2BI {
    /**
     * Stays null until a successful run stores the statistics, so getStatisticValues returns null
     * while running or after a failure.
     */
    private VXMIExportResult2 m_Result = null;

    public AFileProgress() {
    }

    public VXMIExportResult2 getStatisticValues() {
      return m_Result;
    }

    public void setResult(VXMIExportResult2 result) {
      m_Result = result;
    }

    @Override
    public IFileTransferBI downloadLogFile() {
      // No log file is offered for download.
      return null;
    }
  }

  private class AXMIExportAction extends AAction {
    private final VExportProperties2 m_Properties;
    private final AFileProgress m_Result;

    private String m_Profile = null;
    private final long m_iSessionId;
    private long m_DbSessionId;

    /**
     * Set at the start of the export and cleared in run's finally block, so it is non-null only
     * while run is executing.
     */
    public AXMIExportEngine m_Engine = null;

    AXMIExportAction(VExportProperties2 p_Properties, AFileProgress p_Result, String p_Profile, long p_iSessionId, long dbSessionId) {
      super("XMI-Export");
      m_Properties = p_Properties;
      m_Result = p_Result;
      m_Profile = p_Profile;
      m_iSessionId = p_iSessionId;
      m_DbSessionId = dbSessionId;
    }

    public long getSessionId() {
      return m_iSessionId;
    }

    public String getProfile() {
      return m_Profile;
    }

    public VExportProperties2 getProperties() {
      return m_Properties;
    }

    public AFileProgress getResult() {
      return m_Result;
    }

    /**
     * starting() and ending() bracket the whole run; because ending() is in the finally block, it
     * is also reached on the early returns for a missing session or a failed export.
     */
    public void run() {
      boolean success = false;
      starting();
      File downloadZipFile = null;
      IFileTransferBI fileTransfer = null;

      try {
        ASession session = null;

        try {
          session = AXMIExportComp.this.getSession(getSessionId());
        } catch (ServerException e) {
          Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
        }

        // A failed session lookup has already been logged, so the action just ends without
        // reporting an error.
        if (session == null)
          return;

        IArisDbSession dbSession = AXMIExportComp.this.getArisDbSession(m_DbSessionId);
        final AXMIProperties properties = convertVProperties2Properties(session, dbSession);

        // The context's session is closed after the engine finishes, whether the export succeeded
        // or not.
        IArisContext ctx = dbSession.createArisContext(null);
        m_Engine = new AXMIExportEngine(properties, this, session.getLocale(), dbSession.getUserObjectManager(), ctx);

        try {
          m_Engine.startExport();
          if (m_Engine.hasSucceeded()) {
            downloadZipFile = m_Engine.getXMIFile();
            success = true;
          }
        } catch (AXMIAbortException e) {
          error(e);
          success = false;
        } catch (Exception ex) {
          String bundlemsg = AXMIBundle.getBundle(properties.getLoginInfo().getDbLocale()).getString("XMI.export.unexpectederror.STR");
          error(new AException(bundlemsg, ex));
          success = false;
        }

        ctx.getSession().close();

        // Without success downloadZipFile may be null, so the transfer setup below must not run.
        if (success == false)
          return;

        // Transfers Export file if everything is OK
        String xmiFileDirectory = downloadZipFile.getParent();
        String xmiFileName = downloadZipFile.getName();

        // The transfer is rooted at the file's directory and then restricted to the single file
        // name, so the client pulls exactly the produced file.
        fileTransfer = AFileTransfer.CreateFileTransfer(getProfile(), eTransferDirection.PULL, xmiFileDirectory);
        session.addObjectDeactivator(new AObjectDeactivator((IAdapter) fileTransfer));
        fileTransfer.SetFileName(xmiFileName);
        getResult().setFileTransfer(fileTransfer);

        // Built before the finally block clears m_Engine, because both the counters and the
        // duration are read from the engine; the long duration is narrowed to int here.
        VXMIExportResult2 r = new VXMIExportResult2(createVItemKindCounter(), (int) m_Engine.getDuration(), m_Engine.hasSucceeded());
        getResult().setResult(r);
      } catch (Exception e) {
        AException ex = new AException("XMI Export error", e);
        error(ex);
      } finally {
        m_Engine = null;

        fileTransfer = null;

        downloadZipFile = null;

        ending();
      }
    }

    /**
     * Maps the client's value objects onto the engine's property classes: format and tag flags go
     * into the configuration, and volume flags go into AExportVolume.
     */
    private AXMIProperties convertVProperties2Properties(ASession session, IArisDbSession dbSession) {
      AXmiExportFormatFromConfigFile outputformat = new AXmiExportFormatFromConfigFile(m_Properties.m_ExportConfiguration.m_ExportFormat.m_sExportFormatName,
          m_Properties.m_ExportConfiguration.m_ExportFormat.m_sExportFormatDisplayName, m_Properties.m_ExportConfiguration.m_ExportFormat.m_bEnableOpenTag,
          m_Properties.m_ExportConfiguration.m_ExportFormat.m_bEnableEmbeddedTag, m_Properties.m_ExportConfiguration.m_ExportFormat.m_bEnableGUIDAsTagValue,
          m_Properties.m_ExportConfiguration.m_ExportFormat.m_bGUIDAsTagValue);
      AXmiExportConfiguration aConfiguration = new AXmiExportConfiguration(outputformat, m_Properties.m_ExportConfiguration.m_bShouldUseAttributeFlags, m_Properties.m_ExportConfiguration.m_bExportAttributesAsOpenTag,
          m_Properties.m_ExportConfiguration.m_bExportAttributesAsEmbedded, m_Properties.m_ExportConfiguration.m_bGUIDAsTagValue);

      AExportVolume aVolume = new AExportVolume(m_Properties.m_ExportVolume.m_bShouldUseVolumeFlags, m_Properties.m_ExportVolume.m_bUseInstances, m_Properties.m_ExportVolume.m_bUseDynamic,
          m_Properties.m_ExportVolume.m_bExportContentOfModelsInPackageTree, m_Properties.m_ExportConfiguration.m_ExportFormat.m_bGUIDAsTagValue);

      // Database name, user, language and filters come from the database session's login data,
      // while client text and license key come from the user session.
      ILoginData loginData = dbSession.getLoginInfo();
      AXMIProperties xmiProperties = new AXMIProperties(
          new AXMILoginInfo("ArisServer", loginData.getDatabaseName(), loginData.getUserName(), session.getClientText(), session.getLicenseKey(), m_Properties.m_LoginInfo.m_SessionId,
              loginData.getDbLanguageID(), loginData.getFilter(), loginData.getSystemFilters()),
          convertVSOID2OID(m_Properties.m_SelectedItem), convertVSOIDArray2OIDArray(m_Properties.m_Languages), aConfiguration, aVolume, m_Properties.m_nUMLVersion, m_Properties.m_nXMIVersion);
      return xmiProperties;
    }

    /**
     * Converts a single client-side VSOID into a server IOID using the runtime's shared OID
     * factory.
     */
    private IOID convertVSOID2OID(VSOID vsoid) {
      return AConvertor.toAOID(vsoid, AServerRuntime.theInstance().getOIDFactory());
    }

    private IOID[] convertVSOIDArray2OIDArray(VSOID[] vsoidArr) {
      return AConvertor.toIOIDs(vsoidArr, AServerRuntime.theInstance().getOIDFactory());
    }

    /**
     * Builds one counter per UML element kind reported by the engine, in the engine's order, with
     * the count for that kind. For example, two kinds such as "Class" and "Package" give a
     * two-element array. No reported kinds give an empty array.
     */
    private VItemKindCounter2[] createVItemKindCounter() {
      String[] arrUMLKinds = m_Engine.getItemCounter().getUMLElements();

      VItemKindCounter2[] resultArr = new VItemKindCounter2[arrUMLKinds.length];
      for (int i = 0; i < arrUMLKinds.length; i++) {
        resultArr[i] = new VItemKindCounter2(arrUMLKinds[i], m_Engine.getItemCounter().getUmlElementCount(arrUMLKinds[i]));
      }

      return resultArr;
    }
  }
}
