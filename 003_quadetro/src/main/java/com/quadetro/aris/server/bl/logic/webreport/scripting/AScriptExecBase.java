/*
 * Prepares a script report for execution and keeps it as the single context of this instance.
 * createReport fetches and decompresses the script, builds the context factory and the extension
 * list, loads referenced jars and registers the context, which draws an id from a bit set shared
 * by all instances. Subclasses read the context through getScriptContextByReportID, and
 * cancelReport or destroy cancel the report thread, delete every extension and free the id. The id
 * only marks a slot in the shared bit set; lookups return m_swc whatever id is asked for.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo;
import com.quadetro.aris.cltech.common.core.webreport.ReportException;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.javascript.IClassShutterFactory;
import com.quadetro.aris.cscommon.webreportbase.javascript.IExtendableClassShutter;
import com.quadetro.aris.server.bl.common.reportobjects.IModelGraphicSupport;
import com.quadetro.aris.server.bl.common.reportobjects.IProvideLoginInfo;
import com.quadetro.aris.server.bl.common.reportobjects.general.logic.ADeveloperLanguageHelper;
import com.quadetro.aris.server.bl.logic.swcversion.ASwcVersionRegistry;
import com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context.AConstantsFactory;
import com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context.AContextAccessor;
import com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context.AReportContextFactory;
import com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context.AReportExecutionException;
import com.quadetro.aris.server.bl.logic.webreport.javascript.logic.helper.AJReportLogger;
import com.quadetro.aris.server.bl.logic.webreport.registry.AReportRegistry;
import com.quadetro.aris.server.bl.logic.webreport.reportimpl.AConvertGUID;
import com.quadetro.aris.server.bl.logic.webreport.reportimpl.AReportImpl;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AScriptTypeInfoHelper;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.utils.compress.AByteArrayCompress;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.BitSet;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * implementation of script executer base class handles only one report per instance
 *
 */
public class AScriptExecBase implements IScriptExecBase, Serializable
{
  /**
   * Source of scripts, script info and jar files; destroy sets it to null.
   */
  private IScriptServiceBI m_IScriptService;

  // bitfield to administrate concurrently running reports
  private int m_nCurrentReportId = 0;
  /**
   * Static, so ids stay unique across all instances; guarded by locking on the bit set itself. The
   * 1000 here is only the initial size.
   */
  private static BitSet m_bitsetUsedIds = new BitSet(1000);

  /**
   * The one registered report context; null before registerReport and after unregisterReport.
   */
  private AScriptWithContextToRefactor m_swc = null;

  /**
   * Built by createReport and placed second in the extension list; subclasses read its root
   * object.
   */
  protected AReportContextFactory m_contextFactoryExtension;

  protected AScriptExecBase(IScriptServiceBI scriptService)
  {
    m_IScriptService = scriptService;
  }

  /** returns a new report id */
  private long getNewReportId()
  {
    // searches the bitset for the next free id, restarting at 0 after 1000
    if (m_nCurrentReportId == 1000)
      m_nCurrentReportId = 0;

    // Callers hold the bit set lock. Scans upward from the last id without marking anything;
    // registerReport sets the bit. Example: with 0 and 1 in use and the counter at 0, the loop
    // stops at 2. The counter resets only when it equals exactly 1000 on entry.
    while (m_bitsetUsedIds.get(m_nCurrentReportId))
    {
      m_nCurrentReportId++;
    }

    return m_nCurrentReportId;
  }

  /*-----------------------------------------------------------------------*/
  public synchronized long createReport(IProvideLoginInfo loginPrincip, AReportInfo info, int iMaximumExecutionTimeInSeconds, String sOutputFileName, String sReportRegistryGroup,
      IWritableProgress progress, IArchiveSequenceInfo archiveSeqInfo) throws AScriptExecutionNotProperlyInitializedException, ALoginException
  {
    AScriptInfo ci;
    String sScript;
    byte[] byCompressedScript;

    // The UI locale picks the resource bundle, while the developer-language form of the same
    // locale is used for the script request and the context.
    IResourceBundle bundle = AReportImpl.getBundle(loginPrincip.getUILocale());

    // Both service calls pass a lock info with empty fields and the version from archiveSeqInfo;
    // the script text is requested in the developer language, the script info with an empty
    // language string.
    try
    {
      // get compressed script
      byCompressedScript = m_IScriptService.getScript(info.getComponentID(), ADeveloperLanguageHelper.changeToDeveloperLangauge(loginPrincip.getUILocale()).getLanguage(),
          info.getScriptID(), new CoLockInfo("", "", "", "", 0, false), new VASNInfo(archiveSeqInfo.getASN(), archiveSeqInfo.getASFlags()));
      CoScriptInfo coScriptInfo = AScriptTypeInfoHelper.convert(new AConvertGUID(), m_IScriptService.getScriptInfo(info.getComponentID(), "", info.getScriptID(), new CoLockInfo("", "",
          "", "", 0, false), new VASNInfo(archiveSeqInfo.getASN(), archiveSeqInfo.getASFlags())));
      ci = new AScriptInfo("", "", coScriptInfo);
    }
    catch (ScriptServiceException e)
    {
      // Service and report failures surface as the not-initialized exception, keeping the cause.
      throw new AScriptExecutionNotProperlyInitializedException(e.getLocalizedMessage(), e);
    }
    catch (ScriptServiceLockException e)
    {
      // A lock conflict does not abort: setup goes on with an empty compressed script and an empty
      // script info.
      byCompressedScript = new byte[0];
      ci = new AScriptInfo("", 0, "");
    }
    catch (ReportException e)
    {
      throw new AScriptExecutionNotProperlyInitializedException(e.getLocalizedMessage(), e);
    }

    // Example: text "a\r\nb" followed by two NUL chars becomes "a\nb" after both clean-up steps.
    try
    {
      // now decompress script
      sScript = new String(AByteArrayCompress.uncompress(byCompressedScript), "UTF-8");
      // and remove all carriage returns
      sScript = sScript.replaceAll("\r*", "");
      // remove trailing null chars
      while ((sScript.length() > 0) && (sScript.charAt(sScript.length() - 1) == 0))
      {
        sScript = sScript.substring(0, sScript.length() - 1);
      }
    }
    catch (UnsupportedEncodingException e)
    {
      // Decoding failures are logged and rethrown as a login exception.
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, e.getLocalizedMessage());
      throw new ALoginException(e.getLocalizedMessage(), e);
    }
    catch (IOException e)
    {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, e.getLocalizedMessage());
      throw new ALoginException(e.getLocalizedMessage(), e);
    }

    // The new context reaches this instance only through registerReport at the end, so an
    // exception before that leaves the previous m_swc in place.
    AScriptWithContextToRefactor swc = new AScriptWithContextToRefactor(bundle);

    swc.sScript = sScript;
    swc.sFileName = sOutputFileName;
    swc.m_stringTable = ci.getStringTable();
    swc.m_uiLocale = ADeveloperLanguageHelper.changeToDeveloperLangauge(loginPrincip.getUILocale());
    swc.m_sessionId = loginPrincip.getClientSessionID();
    // The archive sequence comes from getSwcv of the first selected object's OID; with no
    // selection the working area is used.
    if (info.getSelection().length > 0)
      swc.m_ArchiveSeqInfo = new AArchiveSequenceInfo(info.getSelection()[0].getOID().getSwcv());
    else
      swc.m_ArchiveSeqInfo = AArchiveSequenceInfo.WORKING_AREA;

    int language = info.getLanguage();

    AJReportLogger logger = new AJReportLogger(info.getClientSessionID(), ci.getID());

    // Context holds all context root objects
    try
    {
      // The factory receives the temp directory and the report registry of the given group; a
      // failure to build it becomes a login exception.
      m_contextFactoryExtension = new AReportContextFactory(bundle, info, ci, AServerPath.getTempDir(), m_IScriptService, AReportRegistry.getRegistry(m_IScriptService, sReportRegistryGroup),
          progress, logger);
    }
    catch (AReportExecutionException e)
    {
      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, e.getLocalizedMessage());
      throw new ALoginException(e.getLocalizedMessage(), e);
    }

    try
    {
      IGUID iFilterGUID = null;
      // An empty evaluation filter string leaves the filter GUID null.
      if (info.getEvaluationFilter().length() > 0)
      {
        iFilterGUID = AServerRuntime.theInstance().getGUIDFactory().createGUID(info.getEvaluationFilter());
      }
      swc.m_aExtensions = loginPrincip.getExtensionFactory(info.getServerName(), info.getSelection(), info.getComponentID(), language, info.getDbSessionID(), iFilterGUID, info.getScriptID(),
          logger);
    }
    catch (ServerException e)
    {
      throw new ALoginException(e.m_sErrorMessage, e);
    }

    // Example: with three login extensions the array has five slots: the constants factory at 0,
    // the context factory at 1 and the login ones at 2 to 4.
    IHaveReportExtension[] aTempExtensions = new IHaveReportExtension[2 + swc.m_aExtensions.length];
    aTempExtensions[0] = new AConstantsFactory();
    aTempExtensions[1] = m_contextFactoryExtension;
    for (int i = 0; i < swc.m_aExtensions.length; i++)
    {
      aTempExtensions[i + 2] = swc.m_aExtensions[i];
    }

    // From here the merged list is the context's extension list; the loop below hands the graphic
    // options to every entry that implements IModelGraphicSupport.
    swc.m_aExtensions = aTempExtensions;

    //pass in graphic support options
    for(int i=0; i<swc.m_aExtensions.length; i++)
      if(swc.m_aExtensions[i] instanceof IModelGraphicSupport)
        ((IModelGraphicSupport)swc.m_aExtensions[i]).setGraphicClientOptions(info.getGraphicOptions());

    // The version for additional files and jars is derived from the script ID, not from
    // archiveSeqInfo.
    VASNInfo vASNInfo = AASNConvertor.toVASN(createArchiveSequenceInfo(ci.getScriptInfo().m_contextInfo.m_sScriptID));
    swc.m_aAdditionalFiles = loginPrincip.getAdditionalFiles(ci, vASNInfo);
    // Must follow loading the additional files, because it merges their string tables into the
    // context.
    swc.updateStringTable();

    LinkedList<byte[]> listJars = getUsedJars(ci, vASNInfo);

    // Without a shutter plugin no class shutter is set and the loaded jars go unused; jars are
    // handed over only when the list is non-empty and the shutter is extendable.
    IClassShutterFactory shutter = AServerRuntime.theInstance().getPluginManager().getPlugin(IClassShutterFactory.class);
    if (shutter != null)
    {
      swc.m_ClassShutter = shutter.createClassShutter();
      if (listJars.size() > 0 && swc.m_ClassShutter instanceof IExtendableClassShutter)
        ((IExtendableClassShutter) swc.m_ClassShutter).addAdditionalJars(listJars);
    }

    try
    {
      // Uses the file name from info, while the context keeps sOutputFileName; a failure here only
      // prints the stack trace and the report is still registered.
      m_contextFactoryExtension.setFileName(info.getOutputFileName());
    }
    catch (AReportExecutionException e)
    {
      ADebug.printStackTrace(e);
    }
    return registerReport(swc);
  } // createReport

  /**
   * Collects the bytes of every import whose plain name ends in .jar, ignoring case.
   */
  private LinkedList<byte[]> getUsedJars(AScriptInfo ci, VASNInfo vASNInfo) throws AScriptExecutionNotProperlyInitializedException
  {
    LinkedList<byte[]> listJars = new LinkedList<byte[]>();
    for (String sImport : ci.getImports())
    {
      String sImportName = sImport;
      // The suffix goes on the lookup name, while the .jar test checks the plain import. Example:
      // import "x.jar" with XI component 4 is looked up as "x.jar#4".
      if(ci.getXISoftwareComponent() != 0)
        sImportName += "#" + ci.getXISoftwareComponent();
      if (sImport.toLowerCase().endsWith(".jar"))
      {
        String sFileName = sImportName;
        String sPath = sImportName;
        int iComponentID = 0;
        if (sPath.startsWith("[common]"))
        {
          // Drops the eight-character "[common]" prefix and loads with component 0. Example:
          // "[common]lib/a.jar" becomes "lib/a.jar".
          sFileName = sPath.substring(8);
        }
        else
        {
          iComponentID = ci.getComponentID();
          int iIndex = ci.getID().indexOf('/');
          // Prefixes the script ID up to and including its first slash; with no slash indexOf is
          // -1 and the prefix is empty. Example: ID "grp/report" and path "a.jar" give
          // "grp/a.jar".
          sFileName = ci.getID().substring(0, iIndex + 1) + sPath;
        }
        try
        {
          // A service failure aborts the whole collection, while a lock conflict only leaves that
          // jar out.
          byte[] byFile = m_IScriptService.getFile(iComponentID, sFileName, new CoLockInfo("", "", "", "", 0, false), vASNInfo);
          listJars.add(byFile);
        }
        catch (ScriptServiceException e)
        {
          throw new AScriptExecutionNotProperlyInitializedException(e.getLocalizedMessage(), e);
        }
        catch (ScriptServiceLockException e)
        {
        }

      }
    }
    return listJars;
  }

  /**
   * Reads the integer after the first '#' of the script ID as the version; yields -1 when the ID
   * is null, has no '#', starts with '#' or has a non-numeric rest. Example: "rep#12" gives 12,
   * "rep#x" gives -1.
   */
  private IArchiveSequenceInfo createArchiveSequenceInfo(String sScriptID)
  {
    int iPos;
    int iSwcVersion;

    iPos = (sScriptID != null ? sScriptID.indexOf("#") : -1);
    if (iPos > 0)
    {
      try
      {
        iSwcVersion = Integer.parseInt(sScriptID.substring(iPos + 1, sScriptID.length()));
      }
      catch (NumberFormatException ex)
      {
        iSwcVersion = -1;
      } // catch
    }
    else
    {
      iSwcVersion = -1;
    }
    return new AArchiveSequenceInfo(iSwcVersion, 1);
  }

  /* ---------------------------------------------------------------- */

  protected synchronized long registerReport(AScriptWithContextToRefactor swc)
  {
    long lReportId;
    // Replaces any context held before. The instance lock covers m_swc and the bit set lock covers
    // the shared ids, so two instances cannot draw the same id.
    m_swc = swc;
    synchronized (m_bitsetUsedIds)
    {
      lReportId = getNewReportId();
      m_bitsetUsedIds.set((int) lReportId, true);
    }
    return lReportId;
  }

  /* ---------------------------------------------------------------- */

  protected synchronized void unregisterReport(long lReportId)
  {
    // Clears the context whatever id is given, and frees only that id's bit.
    m_swc = null;
    synchronized (m_bitsetUsedIds)
    {
      m_bitsetUsedIds.set((int) lReportId, false);
    }
  }

  /* ---------------------------------------------------------------- */

  protected AScriptWithContextToRefactor getScriptContextByReportID(long lReportId) throws AScriptExecutionNotProperlyInitializedException
  {
    // The id appears only in the error message; any id returns the single context.
    if (m_swc == null)
      throw new AScriptExecutionNotProperlyInitializedException("invalid_report_id: " + lReportId);
    else
      return m_swc;
  }

  /**
   * Returns a new array with dialogExt first and the context's extensions after it in order; the
   * context itself is not changed.
   */
  protected IHaveReportExtension[] getExtensions(AScriptWithContextToRefactor swc, IHaveReportExtension dialogExt)
  {
    IHaveReportExtension[] aExtensions = new IHaveReportExtension[1 + swc.m_aExtensions.length];
    aExtensions[0] = dialogExt;
    for (int i = 0; i < swc.m_aExtensions.length; i++)
    {
      aExtensions[i + 1] = swc.m_aExtensions[i];
    }

    return aExtensions;
  }

  /**
   * Deletes the dialog support first, then each extension; a failing delete is logged to the
   * report logger if there is one, else to the exceptions logger, and the remaining deletes still
   * run.
   */
  protected void closeExtensions(AScriptWithContextToRefactor swc)
  {
    synchronized (this)
    {
      if (swc.dialogSupport != null)
      {
        try
        {
          swc.dialogSupport.delete();
        }
        catch (Exception e)
        {
          AJReportLogger logger = AContextAccessor.getReportLogger(swc.reportThread.getContextObject());
          if (logger != null)
            logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
          else
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
        // Nulled so a later call skips the dialog support.
        swc.dialogSupport = null;
      }
    }

    synchronized (this)
    {
      for (int i = 0; i < swc.m_aExtensions.length; i++)
      {
        try
        {
          swc.m_aExtensions[i].delete();
        }
        catch (Exception e)
        {
          AJReportLogger logger = AContextAccessor.getReportLogger(swc.reportThread.getContextObject());
          if (logger != null)
            logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
          else
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
      }

      // An empty array makes a second call delete nothing.
      swc.m_aExtensions = new IHaveReportExtension[0];
    }
  }

  /* ---------------------------------------------------------------- */

  public boolean cancelReport(int lReportId) throws AScriptExecutionNotProperlyInitializedException
  {
    // The id is freed and true returned even when no context is registered.
    if (m_swc != null)
    {
      m_swc.reportThread.cancel();
      closeExtensions(m_swc);
    }
    unregisterReport(lReportId);
    return true;
  } // cancelReport

  /* ---------------------------------------------------------------- */

  /** cancels the running report and releases its extensions */
  public void destroy()
  {
    // Cancel and close have separate catches, so a failing cancel still closes the extensions.
    if (m_swc != null)
    {
      try
      {
        m_swc.reportThread.cancel();
      }
      catch (Exception e)
      {
        AJReportLogger logger = AContextAccessor.getReportLogger(m_swc.reportThread.getContextObject());
        if (logger != null)
          logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
        else
          Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, e.getLocalizedMessage(), e);
      }

      try
      {
        closeExtensions(m_swc);
      }
      catch (Exception e)
      {
        AJReportLogger logger = AContextAccessor.getReportLogger(m_swc.reportThread.getContextObject());
        if (logger != null)
          logger.log(Level.SEVERE, e.getLocalizedMessage(), e);
        else
          Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, e.getLocalizedMessage(), e);
      }
      // The counter still holds the id last returned by getNewReportId, which is the one
      // registerReport marked.
      unregisterReport(m_nCurrentReportId);
      // Nulled only when a context was registered.
      m_IScriptService = null;
    }
  }

  /**
   * Has nothing to update and always returns true.
   */
  public boolean updateScripts() throws AScriptExecutionNotProperlyInitializedException
  {
    return true;
  }


  // the following two methods register and remove the operation type
  // of the report's session in the swc version registry

  protected void resetOperationType()
  {
    // Both methods require a registered context, since they read its session id.
    ASwcVersionRegistry.remove(m_swc.m_sessionId);
  }

  protected void setOperationType()
  {
    // The ASN is narrowed to a short before it is stored.
    ASwcVersionRegistry.set(m_swc.m_sessionId, new VSwcVersionInfo((short) m_swc.m_ArchiveSeqInfo.getASN(), 205, false));
  }


} // class
