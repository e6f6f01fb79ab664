/*
 * Runs a synchronization for one selected symbol and reports a result code, error message and log
 * file name. synchronize runs a method check on a preliminary state and then calls run. run takes
 * a per-session lock, logs on to the repository and builds the full AState. It then writes option,
 * configuration and handshake entries to the state's log, locks the project node by its getSapId
 * value and hands off to ASolarExecutor. Exceptions become result codes or messages, and nested
 * finally blocks release the transaction, log handler, logon, project lock and session lock, in
 * that order.
 */
package com.quadetro.aris.server.bl.logic.solar.report;

import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.solar.ConflictLine;
import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.cltech.common.core.solar.HandshakeResult;
import com.quadetro.aris.cltech.common.core.solar.HandshakeValue;
import com.quadetro.aris.cltech.common.core.solar.WebSolarException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AErrorCodeExceptionConverter;
import com.quadetro.aris.cscommon.solar.ACorruptedMethodConfigurationException;
import com.quadetro.aris.cscommon.solar.ADefaultMethodConfiguration;
import com.quadetro.aris.cscommon.solar.AMethodConfiguration;
import com.quadetro.aris.cscommon.solar.ATooManyAttributesException;
import com.quadetro.aris.cscommon.solar.conflict.AConflict;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AScriptHelper;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.solar.AMethodCheck;
import com.quadetro.aris.server.bl.logic.solar.ASolarComponent;
import com.quadetro.aris.server.bl.logic.solar.ASolarLock;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.IRepository;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AProjectNodeEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarExecutor;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.AExceptionLogger;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.bl.logic.solar.methodwizard.AMethodConfigurationPersistenceManager;
import com.quadetro.aris.server.bl.logic.solar.properties.ASolarBundle;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ASolarReport
  implements ISolarReport
{
  /**
   * Locked with the session id at the start of run and unlocked with the same id in run's outer
   * finally block, on success or failure.
   */
  private final ASolarLock m_Lock;

  public ASolarReport(ASolarLock lock)
  {
    m_Lock = lock;
  }

  /**
   * synchronize casts its options argument to ASolarReportOptions, so callers must pass options
   * created here.
   */
  public ISolarOptions createOptions()
  {
    return new ASolarReportOptions();
  }

  /**
   * Wraps the symbol's OID as a one-element selection and runs a method check before the real run.
   * A failed check returns a result with an empty first field, code -1 and the exception's
   * message. Any other Throwable raised before run returns is logged and reported the same way.
   */
  public ISolarResult synchronize(final IObjDef currSymbol, final ISolarOptions options)
  {
    IOID[] selection;
    try
    {
      selection = new IOID[] { AScriptHelper.getOID(currSymbol) };

      ASolarReportOptions opt = (ASolarReportOptions)options;
      opt.setSAPLogonPassword(getPassword(opt));

      ADatabaseAccessor dbAccessor = AScriptHelper.getDbAccessorFromDb(currSymbol.Database());
      IUserObjectManager uom = dbAccessor.getArisDbSession().getUserObjectManager();

      try {
        // This AState serves only the check; run builds a separate, complete AState after logon.
        AState initialState = new AState(uom, opt);
        AMethodCheck.check(initialState);
      }
      catch (ASolarException e) {
        return new ASolarResult("", -1, e.getMessage());
      }

      return run(dbAccessor.getArisDbSession().getSession(), selection, opt, uom);
    }
    catch (Throwable t) {
      AExceptionLogger.getInstance().logException(t);

      return new ASolarResult("", -1, t.getMessage());
    }
  }

  /**
   * Tries to decrypt the stored connection password; if decryption throws, the stored value is
   * returned unchanged.
   */
  private String getPassword(ASolarReportOptions opt)
  {
    String result = null;
    try
    {
      result = APasswordHelper.decryptPassword(opt.getR3CxnData().m_sPassword);
    }
    catch (Exception e)
    {
      result = opt.getR3CxnData().m_sPassword;
    }

    return result;
  }

  /**
   * Reads the project's conflict lines, converts each to an AConflict tagged with its array
   * position (0, 1, 2, ...), and converts those back into context resolvers. On an ASolarException
   * the error is logged and an empty array is returned, so run continues without default context;
   * other exceptions reach run's catch blocks.
   */
  private ContextResolver[] getDefaultContext(IRepository r, String projectId)
  {
    ContextResolver[] resolvers = null;

    try {
      ConflictLine[] conflictLines = r.getConflicts(projectId, false, new ConflictLine[0], 0);

      AConflict[] conflicts = new AConflict[conflictLines.length];

      int index = 0;
      for (ConflictLine conflictLine : conflictLines) {
        conflicts[index] = AConflict.convertFromCorbaConflict(conflictLine, index);
        index++;
      }

      resolvers = AConflict.convertToCorbaContextResolver(conflicts, true);
    }
    catch (ASolarException solarException) {
      AExceptionLogger.getInstance().logException(solarException);
      ASolarDebug.printStackTrace(solarException);
      resolvers = new ContextResolver[0];
    }

    return resolvers;
  }

  /**
   * Result codes set here are -1 for errors, or 1 or 2 from handleSolarException. When
   * exec.synchronize finishes without an exception, setResult is not called here, and the result
   * keeps whatever the no-argument ASolarResult constructor set.
   */
  private ISolarResult run(ASession session, IOID[] selection, ASolarReportOptions options, IUserObjectManager um)
  {
    ASolarResult result = new ASolarResult();

    // These start as null so the outer finally can tell how far setup got: a failure before logon
    // leaves r null and skips logoff, and a null project id turns unlockProject into a no-op.
    String projectSapGuid = null;
    IRepository r = null;
    AState state = null;

    try
    {
      m_Lock.lock(session.getSessionId());

      r = ASolarComponent.logon(options.getR3CxnData());
      ASolarExecutor exec = new ASolarExecutor(selection, um);

      // Conflicts are read right after logon because the resolvers are an argument of the AState
      // constructor.
      ContextResolver[] defaultContext = getDefaultContext(r, options.getProjectId());

      state = new AState(options.getProjectId(), options, true, session.getLocale(), um, r, null, defaultContext, options.getR3CxnData().m_sLanguage, null);

      r.setState(state);

      options.checkConsistency(state);

      AProjectNodeEntry projNode = r.getProjectInfo(options.getProjectId());

      AHelper.addStartMsg(state);

      // Taken after the start message and paired with the end time in the inner finally block to
      // write the duration message.
      long startTime = System.currentTimeMillis();

      state.getLogfile().logSolarOptions(state, projNode.getProjectType());
      List<String> methodConfigurationLogEntry = getMethodConfigurationLogFileSettings(selection, options, um, state, 
        AMethodConfigurationPersistenceManager.getCurrentMethodConfiguration(options));
      state.getLogfile().logMethodConfiguration(options, methodConfigurationLogEntry);

      // Element 0 of the returned array is cast to HandshakeResult and element 1 to
      // HandshakeValue. Any other layout throws ClassCastException, which the RuntimeException
      // catch below reports as -1.
      Object[] internalHandshakeResult = ASolarComponent.doInternalHandshake(options.getR3CxnData());
      state.getLogfile().logHandshake((HandshakeResult)internalHandshakeResult[0], (HandshakeValue)internalHandshakeResult[1]);
      
      try
      {
      	projectSapGuid = projNode.getSapId();
      	
      	// lockProject returns false when the id is null or locking throws. Clearing projectSapGuid
      	// then stops the outer finally from unlocking a lock this run never took.
      	if(lockProject(projectSapGuid)) {
      		exec.synchronize(state);
      	}
      	else {
      		projectSapGuid = null;
      		AHelper.logMessage("ID_LOG_ERROR_SOLAR_IS_IN_USE.ERR", state);
      		throw state.getExceptionFactory().createFatalException(SolarError.ERROR_SOLAR_LOCKED, "", null, "");
      	}
      }
      catch (ASolarException ex) {
        AExceptionLogger.getInstance().logException(ex);
        // Record-locked, wrong-project and both no-valid-node errors are written to the log at
        // level 1 and give -1 with no error message. All other ASolarExceptions go to
        // handleSolarException, which returns 1 or 2 or throws. A throw leaves this catch, and
        // after the inner finally runs it reaches the outer catch blocks.
        if ((ex.getSolarError() == SolarError.ERROR_RECORD_LOCKED) || (ex.getSolarError() == SolarError.ERROR_WRONG_PROJECT))
        {
          state.getLogfile().addMessage(ex.getMessage(), 1);
          result.setResult(-1);
        }
        else if (ex.getSolarError() == SolarError.ERROR_Z_SOLAR_NODE_READ_NO_VALID_NODE)
        {
          state.getLogfile().addMessage(AHelper.getResourceString("ID_LOG_ERROR_NO_MATCHING_START_SOLAR_NODE.ERR", state.getLocaleGUI()), 1);
          result.setResult(-1);
        }
        else if (ex.getSolarError() == SolarError.ERROR_Z_SOLAR_PROJ_NODE_READ_NO_VALID_NODE)
        {
          state.getLogfile().addMessage(AHelper.getResourceString("ID_LOG_ERROR_NO_MATCHING_START_SOLAR_NODE.ERR", state.getLocaleGUI()), 1);
          result.setResult(-1);
        }
        else
        {
          result.setResult(handleSolarException(ex));
        }
      }
      finally
      {
        // Runs after both success and failure, so the log file gets end and duration messages
        // before cleanup.
        AHelper.addEndMsg(state);

        AHelper.addDurationMsg(state, startTime, System.currentTimeMillis());
        // The nested try/finally makes sure the log handler is removed and the log file name
        // recorded even when releasing the transaction throws.
        try {
          freeTransactions(state);
        }
        finally {
          state.getLogfile().removeHandler(false);

          result.setLogFileName(state.getLogfile().getFullFileAndPathName());
        }
      }
    }
    catch (ASolarException ex) {
      result.setErrorMessage(ex.getMessage());
      result.setResult(-1);
      // Errors with code 41136 still set the message and -1, but are neither logged nor printed.
      if (ex.getErrorCode() != 41136L) {
        AExceptionLogger.getInstance().logException(ex);
        ASolarDebug.printStackTrace(ex);
      }
    }
    catch (WebSolarException webSolarException) {
      result.setErrorMessage(webSolarException.getMessage());
      result.setResult(-1);
      AExceptionLogger.getInstance().logException(webSolarException);
      ASolarDebug.printStackTrace(webSolarException);
    }
    catch (ErrorCodeException errorCodeException) {
      // This exception's text is read from its m_sErrorMessage field rather than from getMessage.
      result.setErrorMessage(errorCodeException.m_sErrorMessage);
      result.setResult(-1);
      AExceptionLogger.getInstance().logException(errorCodeException);
      ASolarDebug.printStackTrace(errorCodeException);
    }
    catch (RuntimeException ex) {
      result.setErrorMessage(ex.getMessage());
      result.setResult(-1);
      AExceptionLogger.getInstance().logException(ex);
      ASolarDebug.printStackTrace(ex);
    }
    finally {
      // Cleanup order is logoff, then project unlock, then session unlock. unlockProject catches
      // its own exceptions, so a failed project unlock does not stop the session unlock.
      if (r != null) {
        ASolarComponent.logoff(r);
      }
      unlockProject(projectSapGuid);
      m_Lock.unlock(session.getSessionId());
    }

    return result;
  }

  /**
   * Builds the method-configuration lines for the log. Operation type 2 writes one message
   * straight to the log file and returns an empty list. Type 1 parses the selection's root
   * configuration, runs it and the user-defined one through transformUserDefined and compares
   * them. Other types give an empty list. Any exception is logged, and the lines gathered so far
   * are returned.
   */
  private static List<String> getMethodConfigurationLogFileSettings(IOID[] selection, ASolarReportOptions options, IUserObjectManager um, AState state, AMethodConfiguration userDefinedConf)
  {
    String userDefinedName = userDefinedConf.getName();
    List methodConfigurationLogEntry = new LinkedList();
    try
    {
      if (options.getTransferOption().getOperationType() == 2)
      {
        // A blank user-defined name is reported with the default-configuration label instead.
        if (userDefinedName.trim().length() > 0)
          state.getLogfile().addMessage(ATextHelper.FormatString(ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_CONFIGURATION.INF"), new String[]{userDefinedName }), 0);
        else {
          state.getLogfile().addMessage(ATextHelper.FormatString(ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_CONFIGURATION.INF"), new String[]{ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_DEFAULT_CONFIGURATION.STR") }), 0);
        }
      }
      else if (options.getTransferOption().getOperationType() == 1)
      {
        String configurationString = ASolarComponent.getRootConfiguration(selection, state, um);
        try {
          AMethodConfiguration rootConf = new AMethodConfiguration().fromString(configurationString);

          IMethodInstance mi = state.getUserObjectManager().getCurrentMethodInstance();
          // Both configurations go through the same transformUserDefined step before their names
          // and contents are compared.
          ADefaultMethodConfiguration.getInstance(options, mi.getIMethod()).transformUserDefined(userDefinedConf);
          ADefaultMethodConfiguration.getInstance(options, mi.getIMethod()).transformUserDefined(rootConf);

          // names are read again because transformUserDefined may have changed them
          if (!rootConf.getName().equals(userDefinedConf.getName())) {
            String diffs = "";
            if (userDefinedConf.getName().trim().length() > 0) {
              methodConfigurationLogEntry.add(ATextHelper.FormatString(ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_NEW_CONFIGURATION.INF"), new String[] { rootConf.getName(), userDefinedConf.getName() }));
              diffs = rootConf.whatDiffers(userDefinedConf, ASolarBundle.getBundle(state.getLocaleGUI()));
            }
            else {
              // With no user-defined name, the root is compared with the default configuration
              // rather than with the blank user-defined one.
              methodConfigurationLogEntry.add(ATextHelper.FormatString(ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_NEW_CONFIGURATION.INF"), new String[] { rootConf.getName(), ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_DEFAULT_CONFIGURATION.STR") }));
              diffs = rootConf.whatDiffers(ADefaultMethodConfiguration.getInstance(options, mi.getIMethod()), ASolarBundle.getBundle(state.getLocaleGUI()));
            }

            // An empty diff gives the identical message; otherwise the diff text is logged with
            // the different message.
            if (diffs.trim().length() == 0) {
              methodConfigurationLogEntry.add(ATextHelper.FormatString(ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_NEW_CONFIGURATION_IDENTICAL.INF"), new String[] { ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_DEFAULT_CONFIGURATION.STR") }));
            }
            else {
              methodConfigurationLogEntry.add(ATextHelper.FormatString(ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_NEW_CONFIGURATION_DIFFERENT.INF"), new String[] { diffs }));
            }
          }
          else if ((!configurationString.equals(userDefinedConf)) && (rootConf.getName().equals(userDefinedConf.getName()))) {
            String diffs = rootConf.whatDiffers(userDefinedConf, ASolarBundle.getBundle(state.getLocaleGUI()));
            // Example: equal names with a non-empty diff log the changed message with the name and
            // the diffs; equal names with an empty diff log the synch message.
            if (diffs.trim().length() > 0) {
              methodConfigurationLogEntry.add(ATextHelper.FormatString(ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_CHANGED_CONFIGURATION.INF"), new String[] { rootConf.getName(), diffs }));
            }
            else if ((diffs.trim().length() == 0) && (rootConf.getName().equals(userDefinedConf.getName())))
            {
              methodConfigurationLogEntry.add(ATextHelper.FormatString(ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_CONFIGURATION_SYNCH.INF"), new String[] { rootConf.getName() }));
            }
          }
        }
        catch (ACorruptedMethodConfigurationException ex)
        {
          // An unparseable root configuration is treated as the default one. A named user-defined
          // configuration is logged as replaced by the default, together with its differences from
          // the default.
          if (userDefinedConf.getName().trim().length() > 0) {
            methodConfigurationLogEntry.add(ATextHelper.FormatString(ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_NEW_CONFIGURATION.INF"), new String[] { ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_DEFAULT_CONFIGURATION.STR"), userDefinedConf.getName() }));

            String diffs = ADefaultMethodConfiguration.getInstance(options, state.getUserObjectManager().getCurrentMethodInstance().getIMethod()).whatDiffers(userDefinedConf, ASolarBundle.getBundle(state.getLocaleGUI()));

            if (diffs.trim().length() > 0) {
              methodConfigurationLogEntry.add(ATextHelper.FormatString(ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_NEW_CONFIGURATION_DIFFERENT.INF"), new String[] { diffs }));
            }
          }
          else {
            methodConfigurationLogEntry.add(ATextHelper.FormatString(ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_CONFIGURATION_SYNCH.INF"), new String[] { ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_DEFAULT_CONFIGURATION.STR"), ASolarBundle.getBundle(state.getLocaleGUI()).getString("SOLAR_METHODWIZARD_USING_DEFAULT_CONFIGURATION.STR") }));
          }
        }
        catch (ATooManyAttributesException ex)
        {
          // Only logged, so the returned list may be partial or empty.
          AExceptionLogger.getInstance().logException(ex);
        }
      }
    }
    catch (Exception ex)
    {
      AExceptionLogger.getInstance().logException(ex);
    }
    return methodConfigurationLogEntry;
  }

  /**
   * Maps a solar error to a result code or an exception, and a null message becomes empty. Only
   * finished-with-errors (2) and finished-with-warnings (1) return a value. Start-node and
   * permission errors are converted to an ErrorCodeException, and the other listed errors throw a
   * WebSolarException with a fixed code. Unlisted errors throw one with -1.
   */
  private static int handleSolarException(ASolarException ex) throws WebSolarException, ErrorCodeException
  {
    String msg = ex.getMessage() != null ? ex.getMessage() : "";
    switch (ex.getSolarError()) {
    case ERROR_LOGON_FAILED:
      if (msg.trim().length() == 0) {
        // The static field on ASolarComponent is shared across calls: an empty logon message is
        // replaced by the last stored one, and a non-empty message overwrites it.
        msg = ASolarComponent.m_sLastJCOExceptionMessage != null ? ASolarComponent.m_sLastJCOExceptionMessage : "";
      } else {
        ASolarComponent.m_sLastJCOExceptionMessage = msg;
      }
      throw new WebSolarException(1, "", msg);

    case ERROR_SOLARCALL_NO_ARIS_PACKAGE_ON_SERVER:
      throw new WebSolarException(6, "", msg);

    case ERROR_SYSLANDSCAPE_PROJECT_ROOT_NOT_FOUND:
      throw new WebSolarException(15, "", msg);

    case ERROR_RECORD_LOCKED:
      throw new WebSolarException(2, "", msg);

    case ERROR_OCC_WITH_IGNORABLE_SYMBOL_TYPE:
      throw new WebSolarException(12, "", msg);

    case ERROR_WRONG_STARTNODE:
    case ERROR_NO_CHANGE_PERMISSION:
    case ERROR_NO_DISPLAY_PERMISSION:
      throw AErrorCodeExceptionConverter.convertToErrorCodeException(ex);

    case ERROR_MSG_FINISHED_WITH_ERRORS:
      return 2;

    case ERROR_MSG_FINISHED_WITH_WARNINGS:
      return 1;

    case ERROR_SOLARCALL_INCOMPATIBLE_ARIS_PACKAGE_ON_SERVER:
      throw new WebSolarException(16, "", msg);

    case ERROR_Z_SOLAR_PROJ_NODE_READ_NO_VALID_NODE:
      throw new WebSolarException(13, "", msg);
    }

    throw new WebSolarException(-1, "", msg);
  }

  /**
   * Does nothing for a null id. Failures are logged and never rethrown, so the rest of run's
   * cleanup goes on.
   */
  private void unlockProject(String projectSapId) {
    try {
      if (projectSapId != null)
        ADataLayerAccess.theDLManager().getDatabaseCatalog().unlockSymbol(projectSapId);
    }
    catch (Exception e) {
      AExceptionLogger.getInstance().logException(e);

      Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", e);
    }
  }

  /**
   * Returns true only when the id is non-null and lockSymbol returns without throwing; an
   * exception is logged and returns false.
   */
  private boolean lockProject(String projectSapId)
  {
    try
    {
      if (projectSapId != null) {
        ADataLayerAccess.theDLManager().getDatabaseCatalog().lockSymbol(projectSapId);
        return true;
      }
      return false;
    } catch (Exception e) {
      AExceptionLogger.getInstance().logException(e);
    }
    return false;
  }

  /**
   * An ASolarException from releasing the transaction propagates to run's inner finally block.
   */
  private void freeTransactions(AState state)
          throws ASolarException
  {
    state.releaseTransaction();
  }
}
