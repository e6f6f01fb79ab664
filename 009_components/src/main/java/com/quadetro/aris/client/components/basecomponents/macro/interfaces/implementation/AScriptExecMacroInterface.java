/*
 * Builds report execution descriptions for scripts and runs them through the server's report
 * proxy, keeping track of each run while it is active. All public createExecInfo overloads pass
 * into the protected eight-argument version. That version turns each IBaseObject into a node id,
 * takes the server context from the first object, adds a script version suffix and wraps the
 * client info together with that context. execute expects such a wrapper; when called from a Rhino
 * script it first lets the event controller veto the run. It then runs the report on the Swing
 * event thread with a progress dialog and keeps the wrapper in the running set for the duration.
 * destroy cancels the registered reports that already have a run id and empties the set.
 */
package com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation;

import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IExecProperties;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextAccessor;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IScriptExecMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AResultHandler;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfoAsNodeId;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.IUserData;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.report.execution.result.logic.AUserData;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.SwingUtilities;

import org.mozilla.javascript.Interpreter;

/**
 * The protected constructor means instances are created only by this class's package or its
 * subclasses.
 */
public class AScriptExecMacroInterface implements IScriptExecMacroInterface
{
  /**
   * set of currently running reports created through this interface
   */
  private HashSet m_setRunningReports = new HashSet();

  /**
   *  the resource provider from where we should get i.e. the bundle
   */
  protected IBaseResourceProvider m_resourceProvider;
  /**
   * the component id where this interface was created
   */
  protected int m_nComponentID;

  /**
   * Optional text used as both title and message of the progress dialog; while null, the report
   * bundle's default wait-dialog strings are used.
   */
  private String functionaltiyName = null;

  protected AScriptExecMacroInterface(IBaseResourceProvider resourceProvider, int componentId)
  {
    m_resourceProvider = resourceProvider;
    m_nComponentID = componentId;
  }

  /**
   * Uses this instance's component id, no IO reporting direction (-1), empty path and encoding,
   * and an empty evaluator.
   */
  public IExecProperties createExecInfo(String p_sScriptName, IBaseObject[] p_aObjects, Locale p_userLocale)
      throws AMacroException
  {
    return createExecInfo(m_nComponentID, p_sScriptName, p_aObjects, p_userLocale, -1, "", "", "");
  }

  /**
   * Same defaults as the three-argument form, but passes the given evaluation filter through.
   */
  public IExecProperties createExecInfo(String p_sScriptName, IBaseObject[] p_aObjects, Locale p_userLocale, String evaluator)
      throws AMacroException
  {
    return createExecInfo(m_nComponentID, p_sScriptName, p_aObjects, p_userLocale, -1, "", "", evaluator);
  }

  /**
   * Passes the IO reporting settings through and uses an empty evaluator.
   */
  public IExecProperties createExecInfo(String p_sScriptName, IBaseObject[] p_aObjects, Locale p_userLocale, int p_nIOReportingDirection, String p_sIOReportingPath, String p_sIOReportingEncoding)
      throws AMacroException
  {
    return createExecInfo(m_nComponentID, p_sScriptName, p_aObjects, p_userLocale, p_nIOReportingDirection, p_sIOReportingPath, p_sIOReportingEncoding, "");

  }

  public IExecProperties createExecInfo(String p_sScriptName, IBaseObject[] p_aObjects, Locale p_userLocale, int p_nIOReportingDirection, String p_sIOReportingPath, String p_sIOReportingEncoding, String evaluator)
      throws AMacroException
  {
    return createExecInfo(m_nComponentID, p_sScriptName, p_aObjects, p_userLocale, p_nIOReportingDirection, p_sIOReportingPath, p_sIOReportingEncoding, evaluator);

  }


  /**
   * Converts an AReportProxyException into an AMacroException that keeps the message, the cause
   * and the error code narrowed to int. The language argument is a locale id, not a Locale.
   */
  protected AReportClientInfo createClientInfo(int key, String scriptName, INodeId[] nodeIds, IServerContext serverContext, int language) throws AMacroException
  {
    AReportClientInfo reportProxyClientInfo = null;
    try
    {
      reportProxyClientInfo = AReportClientInfo.create(key, scriptName, nodeIds, serverContext, m_resourceProvider.getIContainer().getConfigController());
      reportProxyClientInfo.setLanguage(language);
    }
    catch (AReportProxyException e)
    {
      throw new AMacroException(e.getMessage(), (int)e.getErrorCode(), e);
    }
    return reportProxyClientInfo;
  }

  protected IExecProperties createExecInfo(int p_nComponentID, String p_sScriptName, IBaseObject[] p_aObjects, Locale p_userLocale, int p_nIOReportingDirection, String p_sIOReportingPath, String p_sIOReportingEncoding, String evaluator)
      throws AMacroException
  {
    // A positive script version is added to the name, so "report" with version 3 becomes
    // "report#3". A value of zero or below leaves the name unchanged.
    short scriptSwcv = m_resourceProvider.getIContainer().getCommandController().getScriptSwcv();
    if (scriptSwcv > 0)
    {
      p_sScriptName += "#" +  scriptSwcv;
    }
    AReportClientInfo reportProxyClientInfo;
    // There is one node id per start object, in the same order. For an empty array, nodeIds is
    // empty and serverContext stays null.
    INodeId[] nodeIds = new INodeId[p_aObjects.length];
    IServerContext serverContext = null;
    for (int nObj = 0; nObj < p_aObjects.length; ++nObj)
    {
      nodeIds[nObj] = AObjectAccessor.getNodeId(p_aObjects[nObj]);
      // Only the first object's server context is kept; later objects are not checked against it.
      if (serverContext == null)
        serverContext = nodeIds[nObj].getServerContext();
    }

    reportProxyClientInfo = createClientInfo(p_nComponentID, p_sScriptName, nodeIds, serverContext, ALocaleConverter.getLocaleId(p_userLocale));

    // A null client info is reported as invalid start objects, with code -1 and the message from
    // the report bundle in the resource bundle's locale.
    if (reportProxyClientInfo != null)
    {
      AReportInformation reportInfoWrapper;
      reportProxyClientInfo.setEvaluationFilter(evaluator);
      reportProxyClientInfo.setOutput(p_nIOReportingDirection, p_sIOReportingPath, p_sIOReportingEncoding);
      // User data always starts as an empty array.
      reportProxyClientInfo.setUserData(new AUserData[0]);
      reportInfoWrapper = createReportInfoWrapper(reportProxyClientInfo, serverContext);
      return reportInfoWrapper;
    }
    else throw new AMacroException(AReportBundle.getBundle(m_resourceProvider.getBundle().getLocale()).getString("EX_INVALID_START_OBJECTS.ERR"), -1);
  }

  /**
   * It returns a outer wrapper for the ReportClientInfo.
   */
  protected AReportInformation createReportInfoWrapper(AReportClientInfo reportClientInfo, IServerContext serverContext)
  {
    // Subclasses can override createReportInfoWrapper to return their own AReportInformation
    // subtype; createExecInfo returns whatever this yields.
    return new AReportInformation(reportClientInfo,serverContext);
  }


  protected AReportProxy getReportProxy(IServerContext serverContext)
  {
    // The context's report proxy is cast to AReportProxy, so a proxy of another type raises
    // ClassCastException.
    return (AReportProxy)serverContext.getProxy(AServerProxyType.REPORT);
  }

  protected void destroy()
  {
    // remove all still waiting scripts
    AReportInformation currentInformation;
    for (Iterator iterator = m_setRunningReports.iterator(); iterator.hasNext();)
    {
      currentInformation = (AReportInformation) iterator.next();
      // A run id of zero or more is treated as a report already started on the server. Wrappers
      // with a negative id are dropped without a cancel call.
      if (currentInformation.getReportInfo().getReportRunID() >= 0)
      {
        // the report has already been started
        // cancel the report
        try
        {
          getReportProxy(currentInformation.m_iServerContext).cancelReport(currentInformation.getReportInfo().getReportRunID());
        }
        catch (AReportProxyException ex)
        {
          // A failed cancel is only printed, and the loop goes on with the remaining reports.
          ADebug.printStackTrace(ex);
        }
      }
      // else: the report is currently starting
    }
    // New runs registered after this point go into the fresh set.
    m_setRunningReports = new HashSet();

  }

  protected void addRunningScript(AReportInformation p_information)
  {
    m_setRunningReports.add(p_information);

  }

  protected void removeRunningScript(AReportInformation p_information)
  {
    m_setRunningReports.remove(p_information);
  }

  protected AReportClientInfo getReportInfo(AReportInformation information){
    return information.getReportInfo();
  }

  protected IServerContext getServerContext(AReportInformation information) {
    return information.m_iServerContext;
  }

  /**
   * Package-private so that only code in this package can set the dialog text before execute.
   */
  void setFunctionalityName(String s)
  {
    functionaltiyName = s;
  }

  public IUserData execute(IExecProperties p_information, boolean p_bShowResultBrowser) throws AMacroException
  {
    // Progress display is on by default.
    return execute(p_information, p_bShowResultBrowser, true);
  }

  public IUserData execute(IExecProperties _p_information, boolean p_bShowResultBrowser, boolean p_bShowProgress) throws AMacroException
  {
    // An IExecProperties not created by createExecInfo makes this cast throw ClassCastException.
    final AReportInformation p_information = (AReportInformation) _p_information;

    // A run with no selected objects is refused with error code 0 before any event is sent or
    // server call is made.
    if (p_information.getReportInfo().getSelection().length == 0)
      throw new AMacroException(AReportBundle.getBundle(m_resourceProvider.getInterfaceLocale()).getString("EX_INVALID_START_OBJECTS.ERR"), 0);

    // check if we are called from a script
    // if so send an attention event to the tool who fired the event
    // this improves the debugging experience
    if (checkStartDebugReport(p_information)) {
      // The client info is wrapped as a node id so the vetoable event carries this report as its
      // subject.
      AReportClientInfoAsNodeId iNodeId = new AReportClientInfoAsNodeId(p_information.m_reportInfo);
      final IVetoableClientEvent ev = AClientEventFactory.createVetoableEvent(6109,
          m_resourceProvider.getIClientComponent(), new INodeId[]{iNodeId});
      Runnable r = new Runnable()
      {
        public void run()
        {
          m_resourceProvider.getIContainer().getEventController().sendEvent(ev);
        }
      };
      // invokeAndWait may not be called from the event dispatch thread, so the runnable runs
      // directly there. Either way the event has been sent and its veto state is final when it is
      // checked below.
      if (!SwingUtilities.isEventDispatchThread()){
        try
        {
          SwingUtilities.invokeAndWait(r);
        }
        catch (InterruptedException e)
        {} // should not happen
        catch (InvocationTargetException e)
        {}
      } else {
        r.run();
      } // end if

      // A vetoed run never reaches the server, and the wrapper's own user data is returned.
      if (!ev.isAllowed())
       return p_information.m_userData; // return just the null data

    } // end if

    // The anonymous runnable cannot assign the enclosing method's locals, so the result and any
    // failure come back through this holder.
    final AResultHolder resultHolder = new AResultHolder();
    try
    {
      // The whole run happens on the event dispatch thread, and execute goes on only after this
      // runnable has returned.
      Runnable r = new Runnable()
      {
        public void run()
        {
          resultHolder.result = null;
          AResultHandler resultHandler = new AResultHandler();
          // These flags must be on the client info before createReportProgress reads it.
          p_information.getReportInfo().setShowResult(p_bShowResultBrowser);
          p_information.getReportInfo().setShowProgress(p_bShowProgress);

          AServerActionProgressDialog fProgressDialog = null;
          try
          {
            AReportProxy reportProxy = getReportProxy(p_information.m_iServerContext);
            addRunningScript(p_information);
            IResourceBundle bundle = AReportBundle.getBundle(m_resourceProvider.getInterfaceLocale());
            AActionInput actionInput = new AActionInput(m_resourceProvider.getIClientComponent(), bundle);
            // This anonymous subclass ignores progress updates when progress display is off.
            fProgressDialog = new AServerActionProgressDialog(actionInput,
              functionaltiyName != null ? functionaltiyName : bundle.getString("WAITDIALOG.Title.DBT"),
              functionaltiyName != null ? functionaltiyName : bundle.getString("WAITDIALOG.Text.PGR"),
              null) {
                public void setProgress(int progress)
                  throws AFinalizeException
                {
                  if (p_bShowProgress) {
                    super.setProgress(progress);
                  }
                }
            };
            // The final copy lets the inner runnables use the dialog.
            final AServerActionProgressDialog fProgressDialog2 = fProgressDialog;
            // The enclosing runnable already runs on the event dispatch thread, so this check
            // always takes the direct branch. The dialog becomes non-modal and shows progress 1 at
            // once.
            if (p_bShowProgress)
            {
              Runnable r = new Runnable()
              {
                public void run()
                {
                  fProgressDialog2.setModal(false);
                  try
                  {
                    fProgressDialog2.setProgressImmediately(1);
                  }
                  catch (AFinalizeException e)
                  {
                  }
                }
              };
              if (!SwingUtilities.isEventDispatchThread())
              {
                try
                {
                  SwingUtilities.invokeAndWait(r);
                }
                catch (InterruptedException e)
                {} // should not happen
                catch (InvocationTargetException e)
                {}
              }
              else
              {
                r.run();
              } // end if
            }

            // With progress display off, the dialog is still built and passed to the proxy, but it
            // is hidden.
            if (!p_bShowProgress)
            {
              Runnable r = new Runnable()
              {
                public void run()
                {
                  fProgressDialog2.hide();
                }
              };
              if (!SwingUtilities.isEventDispatchThread())
              {
                try
                {
                  SwingUtilities.invokeAndWait(r);
                }
                catch (InterruptedException e)
                {} // should not happen
                catch (InvocationTargetException e)
                {}
              }
              else
              {
                r.run();
              } // end if
            }
            // The proxy call receives the client info, the dialog and the action input; its result
            // is stored for the result handler and for returnUserData.
            resultHolder.result = reportProxy.createReportProgress(p_information.getReportInfo(), fProgressDialog, actionInput);
          }
          catch (Exception ex)
          {
            // Failures are stored rather than thrown, so the runnable still finishes and the
            // dialog is closed before the exception surfaces.
            removeRunningScript(p_information);
            resultHolder.thrownException = new AMacroException(ex.getLocalizedMessage(), ex.hashCode(), ex);
          }
          finally
          {
            // The dialog is closed on success and on failure.
            if (fProgressDialog != null)
              fProgressDialog.close();
          }

          // This runs on both paths. After a failure the wrapper has already been removed, and
          // removing it again leaves the set unchanged.
          removeRunningScript(p_information);

          // The result handler runs only after a successful proxy call. Its last argument is the
          // inverse of the show-result-browser flag.
          if(resultHolder.thrownException == null){
          resultHandler.showResult(m_resourceProvider.getIContainer(),
                                   m_resourceProvider.getBundle(), resultHolder.result, p_information.getReportInfo(), "", !p_bShowResultBrowser);
          }
        } // end run
      };

      if (!SwingUtilities.isEventDispatchThread())
      {
        // invokeAndWait wraps anything the runnable throws, such as an exception from the result
        // handler, in an InvocationTargetException, which the catch below unwraps.
        SwingUtilities.invokeAndWait(r);
      }
      else
      {
        r.run();
      } // end if

    }
    catch (Throwable e)
    {
      // this wrapping seems to be emty because we rethrow immediately
      // but we have to unwrap the exception at the invokeAndWait() call
      Throwable cause = (e instanceof InvocationTargetException && e.getCause() != null) ? e.getCause() : e;
      // Every throwable, including errors, leaves as an AMacroException whose code is the cause's
      // hash code.
      throw (AMacroException) new AMacroException(cause.getLocalizedMessage(), cause.hashCode()).initCause(cause);
    }
    // An exception stored by the proxy call is rethrown only after the runnable has finished on
    // the event thread.
    if(resultHolder.thrownException != null)
          throw (AMacroException) resultHolder.thrownException;

    // Converts the stored result, which may be null, into the script-facing user data.
    return returnUserData(resultHolder.result);
  } // end execute()

  /**
   * Checks if the current call comes from a script run by the Rhino interpreter.
   * @return true if the Rhino interpreter is on the call stack
   */
  private boolean checkStartDebugReport(AReportInformation p_information)
  {
    // The result is false unless a matching frame is found.
    boolean _runningfromScript = false;
    try
    {
      // The exception is thrown only to capture the current stack trace.
      throw new Exception("where am i");
    }
    catch (Exception ex)
    {
      for (int i = 0; i < ex.getStackTrace().length; i++)
      {
        // The test is a prefix match on the class name, so nested classes of the Rhino Interpreter
        // also count.
        if (ex.getStackTrace()[i].getClassName().startsWith(Interpreter.class.getName()))
        {
          _runningfromScript = true;
          break;
        }
      }
    } // end catch

    return _runningfromScript;
  }

  // provides the user data for the script
  protected IUserData returnUserData(AReportResult result)
  {
    // User data is taken from the result only when its state has the bit with value 8 set. A null
    // result or a state without that bit gives empty user data.
    if (result != null && ((result.getState() & 8) == 8))
      return AMacroContextAccessor.createReportUserData(result.getUserDataResult());
    else
      return AMacroContextAccessor.createReportUserData(new AUserData[0]);
  }

  /**
   * Holder for the running report.
   */
  private class AResultHolder
  {
    /**
     * Both fields are set inside the runnable on the event thread and read by execute after it has
     * returned.
     */
    AReportResult result = null;
    Throwable thrownException = null;
  }
} // end AScriptExecMacroInterface
