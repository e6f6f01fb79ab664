/*
 * Runs a macro on a set of selected nodes in three phases that its subclasses share. invoke checks
 * the selection and the connection, swaps unusable database nodes for server nodes, and builds a
 * context factory. execPhaseI then assembles the handler array (constants, context, dialogs),
 * execPhaseII picks the macro and asks listeners for permission through vetoable event 6102, and
 * execPhaseIII runs it with a busy cursor while component 87's event handling is suspended. The
 * result is handled and shown either at once or, when the execution carries a deferred runnable,
 * later on the Swing event thread; event 6103 goes out when execution returns, which in the
 * deferred case is before the result is shown.
 */
package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.gui.dialogs.ADialogThreadHelper;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroConstantsFactory;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextFactory;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AMacroDialogsFactory;
import com.quadetro.aris.client.components.basecomponents.macro.script.AMacroExecution;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AStartReportWizard;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels.AOutputFormatProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.ABaseResourceProviderImpl;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AResultHandler;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.components.macro.logic.handler.IMacroEventHandler;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AMacroClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfoAsNodeId;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptNodeId;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.locale.ALocaleConverter;

import javax.swing.SwingUtilities;

abstract class AExecBaseMacroAction extends AMacroAction
{
  /**
   * Reset to false at the start of each run and passed to execPhaseIII, where a true value
   * suppresses showing the result.
   */
  private boolean m_bCancelled;

  public AExecBaseMacroAction(IResourceProvider resourceProvider)
  {
    super(resourceProvider);
  }

  /**
   * invoke replaces entries of the returned array in place, so an implementation that returns a
   * stored array will see those replacements.
   */
  protected abstract INodeId[] getSelectedNodes();

  /**
   *
   * @param mci Macro (AMacroClientInfo mci) that we will run
   * @param scriptInfo script info of the macro
   * @return if successful
   * @throws AReportProxyException
   */
  protected boolean
    setExecDefaultsAndLoadStringTable(AMacroClientInfo mci,
                                      IResourceProvider rsrc,
                                      INodeId[] selNodes,
                                      AScriptInfo scriptInfo) throws AReportProxyException
  {
    //language
    if (selNodes.length > 0 && selNodes[0].getDatabaseContext() != ANodeIdFactory.NULL_DATABASE)
      mci.setLanguage(((IArisLoginInfo) selNodes[0].getDatabaseContext().getLoginInfo()).getDbLanguage().m_localeId);
    else
      mci.setLanguage(ALocaleConverter.getLocaleId(rsrc.getInterfaceLocale()));

    //evaluationFilter
    mci.setEvaluationFilter(scriptInfo.getEvaluationFilterGUID());

    //outputType
    int outputType = 0;
    // Only the first declared output format is used; with none, type 0 is used and its extension
    // forms the default file name "Macro." plus that extension.
    int[] outpTypes = scriptInfo.getOutputFormats();
    String sDefFilename = "";

    if (0 == outpTypes.length)
    {
      sDefFilename = "Macro."
                     + AOutputFormatProvider.getOutputFormat(rsrc.getInterfaceLocale(), outputType).getExtension();
    }
    else
    {
      outputType = outpTypes[0];
      // A negative first format leaves the file name empty, so setOutput gets no default file for
      // modes without output.
      if (0 <= outputType) //output types <0 are for macro execution modes without output/views
        sDefFilename = "Macro." +
                       AOutputFormatProvider.getOutputFormat(rsrc.getInterfaceLocale(), outputType).getExtension();
    }

    mci.setOutput(outputType, AStartReportWizard.getDefaultOutputPathFromRegistry(), sDefFilename);

    // The result reports whether script and string table loaded for the interface locale; the
    // event subclass aborts factory creation when it is false.
    return mci.loadScriptAndStringTable(rsrc.getInterfaceLocale());
  }

  protected AMacroContextFactory getMacroContextFactory(IResourceProvider resourceProvider,
                                                        INodeId[] selNodes)
  {
    // Reads only the first node's server context, so selNodes must be non-empty; the servers of
    // the other nodes are not consulted.
    AMethodProxy m = (AMethodProxy) (selNodes[0].getServerContext().getProxy(AServerProxyType.METHOD));
    ABaseResourceProviderImpl bpr = new ABaseResourceProviderImpl(resourceProvider.getIContainer(),
        resourceProvider.getDlgParentComponent(), resourceProvider.getInterfaceLocale(),
        resourceProvider.getParentFrame());
    // getMethod comes from the superclass; the factory receives the whole selection, not just the
    // first node.
    return new AMacroContextFactory(bpr, getMethod(m, selNodes), selNodes);
  }

  /**
   * @return IMacroHandler[] or null if the context factory is missing or could not be initialized
   */
  public static IMacroHandler[] execPhaseI(AMacroContextFactory aMacroContextFactory)
  {
    // Slot order matters: index 1 must hold the AMacroContextFactory, because execPhaseII,
    // execPhaseIII and invoke cast it back from there.
    IMacroHandler[] mh = new IMacroHandler[3];
    mh[0] = new AMacroConstantsFactory();
    mh[1] = aMacroContextFactory;
    // A null factory, or one whose init fails, makes this phase return null, and invoke then stops
    // without any message.
    if (mh[1] == null)
      return null;

    if (!mh[1].init())
      return null;

    //Returns a factory of a IMacroDialogs objects
    mh[2] = new AMacroDialogsFactory(aMacroContextFactory.getClientContainer());
    return mh;
  }

  /**
   * @param mh IMacroHandler[] from execPhaseI
   * @return AMacroExecution Object to be used in execPhaseIII
   */
  public static AMacroExecution execPhaseII(IResourceProvider resourceProvider,
                                            IMacroHandler[] mh)
  {
    // With no selected macro, phase II stops before any event is sent.
    AMacroClientInfo mci = ( (AMacroContextFactory) mh[1]).getSelectedMacro();
    if (mci == null)
      return null;

    // The triggering event, if there is one, is attached to the script node that travels with
    // 6102.
    IClientEvent evt = ( (AMacroContextFactory) mh[1]).getEvent();
    AReportClientInfoAsNodeId scriptNodeId = new AReportClientInfoAsNodeId(mci);
    if (evt != null)
      scriptNodeId.setClientEvent(evt);

    // isAllowed is read right after sendEvent returns; if any listener disallowed the event, the
    // run is cancelled by returning null.
    IVetoableClientEvent event = AClientEventFactory.createVetoableEvent(6102, resourceProvider.getDlgParentComponent(), new INodeId[] {scriptNodeId});
    resourceProvider.getIContainer().getEventController().sendEvent(event);

    if (event.isAllowed() == false)
      return null;

    return new AMacroExecution(resourceProvider.getMacroableComponents(),
                               resourceProvider.getIContainer(),
                               mh);
  }

  /**
   *
   * @param mh IMacroHandler[]  from execPhaseI
   * @param macroExec AMacroExecution Object from execPhaseII
   * @param mci selected macro
   * @param initiallyCheckedIsValid passed on to the macro execution
   */
  public static AReportResult
      execPhaseIII(final IBaseResourceProvider p_resourceProvider, IMacroHandler[] mh,
                   final AMacroExecution macroExec, final AMacroClientInfo mci,
                   AScriptInfo scriptInfo, boolean p_bCancelled, boolean initiallyCheckedIsValid)
  {
    // Returns before anything is suspended, so the suspend and reactivate calls below stay paired.
    if (mci == null)
      return null;

    // Component 87's event handling is paused here and reactivated at the very end, after event
    // 6103 has been sent.
    p_resourceProvider.getIContainer().getEventController().suspendComponentEventHandler(87);
    AMacroCursor.setMacroCursor(p_resourceProvider.getParentFrame(), true);
    final AResultHandler resultHandler = new AResultHandler();
    AReportResult result = null;

    // Any Throwable from the run, including errors, becomes an error result named after the macro
    // with code -1 and the exception's localized message, so the cursor reset and the events below
    // still happen.
    try
    {
      result = macroExec.execute(p_resourceProvider.getInterfaceLocale(),
                                 mci.getMacroCode(), mci.getMacroName(), scriptInfo, initiallyCheckedIsValid);
    }
    catch(Throwable ae)
    {
      String msg = ae.getLocalizedMessage();
      result = AReportResult.createError(mci.getMacroName(), -1, msg);
    }
    AMacroCursor.setMacroCursor(p_resourceProvider.getParentFrame(), false);

    // A non-null deferred runnable means the work finishes later: it runs on the Swing event
    // thread, and its own result is handled and shown there, while this method returns the result
    // from execute without handling it.
    if(macroExec.m_runnableForDesignerHack != null)
    {
      SwingUtilities.invokeLater(new Runnable()
      {
        @Override
        public void run() {
          macroExec.m_runnableForDesignerHack.run();
          AReportResult res = macroExec.m_runnableForDesignerHack.result;

          res = resultHandler.handleResult(p_resourceProvider, macroExec, res,
                                      mci.getReportRunID());
          // This is the flag value passed in at call time, captured for the deferred runnable.
          if (!p_bCancelled)
            resultHandler.showResult(p_resourceProvider.getIContainer(), p_resourceProvider.getBundle(),
                                     res, mci, "");
        }
      });
    }
    else
    {
      // In the direct case the handled result replaces the raw one and is what this method
      // returns.
      result = resultHandler.handleResult(p_resourceProvider, macroExec, result,
                                      mci.getReportRunID());
      if (!p_bCancelled)
        resultHandler.showResult(p_resourceProvider.getIContainer(), p_resourceProvider.getBundle(),
                                result, mci, "");
    }


    // Event 6103 names the factory's script info rather than mci's, and is sent even when the run
    // produced an error result.
    AScriptNodeId scriptId = new AScriptNodeId(((AMacroContextFactory) mh[1]).getScriptInfo(),
        mci.getServerContext());
    IClientEvent expEvent =
        AClientEventFactory.createEvent(6103,
                                        p_resourceProvider.getIClientComponent(),
                                        new INodeId[] {scriptId});

    p_resourceProvider.getIContainer().getEventController().sendEvent(expEvent);
    p_resourceProvider.getIContainer().getEventController().activateComponentEventHandler(87);
    return result;
  }

  protected void invoke(IResourceProvider resourceProvider)
  {
    INodeId[] selNodes = getSelectedNodes();

    if (selNodes.length == 0)
      return;

    // Only the first node's server is checked; if it is disconnected, a localized message is shown
    // and nothing runs.
    if (!selNodes[0].getServerContext().isConnected())
    {
      String sMsg = resourceProvider.getBundle().getString("ID_EXEC_MENU_NOTCONNECTED.ERR");
      ADialogThreadHelper.showMessageDialog(resourceProvider.getIContainer().getParentFrame(), sMsg);
      return;
    }

    //fix NodeIds (if DB is not connected, scripts are not visible and notes do not have a valid database context)
    for (int i = 0; i < selNodes.length; i++)
    {
      // A database node whose database is disconnected or missing is replaced in place by a server
      // node of the same server; a node with neither database nor server context aborts the whole
      // run without a message.
      if (selNodes[i].getKind() == ANodeKind.DATABASE)
      {
        if (null != selNodes[i].getDatabaseContext())
        {
          if (!(selNodes[i].getDatabaseContext().isConnected()))
            selNodes[i] = ANodeIdFactory.createNodeId(ANodeKind.SERVER,
                selNodes[i].getServerContext());
        }
        else
        {
          if (selNodes[i].getServerContext() == null)
          {
            //neither database nor server context: nothing to execute on
            return;
          }
          else
            selNodes[i] = ANodeIdFactory.createNodeId(ANodeKind.SERVER,
                selNodes[i].getServerContext());
        }
      }
    }

    AMacroContextFactory aMacroContextFactory = getMacroContextFactory(resourceProvider, selNodes);

    //create mh[]
    boolean flagInitialState = aMacroContextFactory != null && aMacroContextFactory.getEvent() != null;
    // flagInitialState above is true only when a factory exists and carries an event, and it
    // reaches the macro as initiallyCheckedIsValid.
    IMacroHandler[] mh = execPhaseI(aMacroContextFactory);
    if (mh == null) return;

    //create macroExec
    AMacroExecution macroExec = execPhaseII(resourceProvider, mh);
    if (macroExec == null) return;
    // Read again from the factory in slot 1, with the same null check that phase II applies.
    AMacroClientInfo mci = ((AMacroContextFactory) mh[1]).getSelectedMacro();
    if (mci == null) return;

    m_bCancelled = false;
    // -- Mark the macro component busy while executing the macro --
    IMacroEventHandler macroEventHandler = null;
    // Looking up component 87's handler is best effort: any failure is logged and the macro still
    // runs, just without the busy flag.
    try {
      macroEventHandler = (IMacroEventHandler)
          resourceProvider.getIContainer().getComponentController()
          .getClientComponent(87)
          .getEventHandler();
      macroEventHandler.setBusy(true);
    } catch (Exception ex)
    {
      AClientDebug.printStackTrace(ex);
    }

    //run
    execPhaseIII(resourceProvider,
                 mh,
                 macroExec,
                 mci,
                 aMacroContextFactory.getScriptInfo(),
                 m_bCancelled,
                 flagInitialState);

    // -- Reset the busy state after executing the macro --
    if (macroEventHandler != null)
      macroEventHandler.setBusy(false);
  }
}
