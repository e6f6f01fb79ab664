package com.quadetro.aris.client.components.macro.actions;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroConstantsFactory;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextFactory;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AMacroDialogsFactory;
import com.quadetro.aris.client.components.basecomponents.macro.script.AMacroExecution;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AStartReportWizard;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels.AOutputFormatProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptNodeId;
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
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AMacroClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfoAsNodeId;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.locale.ALocaleConverter;

import javax.swing.SwingUtilities;

/**
 * Subclasses provide the selection through getSelectedNodes, and invoke is the entry point that
 * uses it.
 */
abstract class AExecBaseMacroAction
extends AMacroAction
{
  /**
   * Reset to false before each run and passed to execPhaseIII as bCanceled, where it decides
   * whether the result is shown.
   */
  private boolean m_bCancelled;
  
  public AExecBaseMacroAction(IResourceProvider resourceProvider)
  {
    super(resourceProvider);
  }

  protected abstract INodeId[] getSelectedNodes();

  /**
   * Fills the client info in a fixed order: language, evaluation filter, output settings, then
   * loading the script. The language comes from the first node's database login when that node has
   * a real database context, and from the interface locale otherwise. The return value is whatever
   * loadScriptAndStringTable reports.
   */
  protected boolean setExecDefaultsAndLoadStringTable(AMacroClientInfo p_macroClientInfo,
                                                      IResourceProvider        p_resourceProvider,
                                                      INodeId[]                p_aNodeIds,
                                                      AScriptInfo              p_scriptInfo) 
  throws AReportProxyException
  {
    //set default language
    if ((p_aNodeIds.length > 0) && (p_aNodeIds[0].getDatabaseContext() != ANodeIdFactory.NULL_DATABASE))
      p_macroClientInfo.setLanguage((((IArisLoginInfo)p_aNodeIds[0].getDatabaseContext().getLoginInfo()).getDbLanguage()).m_localeId);
    else
      p_macroClientInfo.setLanguage(ALocaleConverter.getLocaleId(p_resourceProvider.getInterfaceLocale()));
      
    //set evaluation filter
    p_macroClientInfo.setEvaluationFilter(p_scriptInfo.getEvaluationFilterGUID());
    
    //set default output format
    int[] rgOutputFormat = p_scriptInfo.getOutputFormats();
    // Output formats are chosen like this: a script that lists none gets format 0, and otherwise
    // the first listed format is used.
    int outputFormat;
    // The extension stays empty when no extension is looked up below.
    String defaultExtension = "";
    if (rgOutputFormat.length == 0)
    {
      outputFormat = 0;
      defaultExtension = "Macro." + AOutputFormatProvider.getOutputFormat(p_resourceProvider.getInterfaceLocale(), outputFormat).getExtension();
    }
    else
    {
      outputFormat = rgOutputFormat[0];
      // A negative first format skips the extension lookup. For example, formats {-1} give
      // outputFormat -1 and an empty default extension.
      if (outputFormat >= 0)
        defaultExtension = "Macro." + AOutputFormatProvider.getOutputFormat(p_resourceProvider.getInterfaceLocale(), outputFormat).getExtension();
    }
 
    // The output path always comes from the registry default, whichever format was chosen.
    p_macroClientInfo.setOutput(outputFormat, AStartReportWizard.getDefaultOutputPathFromRegistry(), defaultExtension);

    //load script and string table
    boolean bSuccess = p_macroClientInfo.loadScriptAndStringTable(p_resourceProvider.getInterfaceLocale());
    return bSuccess;
  }
  
  /**
   * Only the first node's server context is used to get the method proxy, so the array must not be
   * empty; invoke checks this before calling.
   */
  protected AMacroContextFactory getMacroContextFactory(IResourceProvider resourceProvider, INodeId[] aSelectedNodes)
  {
    IServerContext scx = aSelectedNodes[0].getServerContext();
    AMethodProxy mp = (AMethodProxy)scx.getProxy(AServerProxyType.METHOD);
    ABaseResourceProviderImpl brp = new ABaseResourceProviderImpl(resourceProvider.getIContainer(), resourceProvider.getDlgParentComponent(), resourceProvider.getInterfaceLocale(), resourceProvider.getParentFrame());
    return new AMacroContextFactory(brp, getMethod(mp, aSelectedNodes), aSelectedNodes);
  }
  
  /**
   * Returns null when the factory is missing or its init fails, leaving error handling to the
   * caller. On success the array holds, in order, the constants factory, the given factory and a
   * dialogs factory.
   */
  public static IMacroHandler[] execPhaseI(AMacroContextFactory mcf)
  {
    IMacroHandler[] rgMacroHandlers = new IMacroHandler[3];
    rgMacroHandlers[0] = new AMacroConstantsFactory();
    rgMacroHandlers[1] = mcf;

    //Catch errors in mcf to let the caller decide about the error handling !
    if(rgMacroHandlers[1] == null)
      return null;
    
    // init must succeed before the dialogs factory is built, because that factory takes mcf's
    // client container.
    if (!rgMacroHandlers[1].init())
      return null;

    rgMacroHandlers[2] = new AMacroDialogsFactory(mcf.getClientContainer());
    return rgMacroHandlers;
  }
  
  /**
   * Returns null when no macro was selected or when a listener vetoes event 6102. Otherwise it
   * returns an execution over the macroable components and the given handlers.
   */
  public static AMacroExecution execPhaseII(IResourceProvider      resourceProvider,
                                            IMacroHandler[]        p_rgMacroHandlers)
  {
    //Macro chosen?
    AMacroClientInfo macroClientInfo = ((AMacroContextFactory)p_rgMacroHandlers[1]).getSelectedMacro();
    if (macroClientInfo == null) 
      return null;

    // A custom event from the context factory travels with the node id, so listeners of 6102 can
    // see it.
    IClientEvent customEvent = ((AMacroContextFactory)p_rgMacroHandlers[1]).getEvent();
    AReportClientInfoAsNodeId reportClientInfoAsNodeId = new AReportClientInfoAsNodeId(macroClientInfo);
    if (customEvent!=null)
    {
      reportClientInfoAsNodeId.setClientEvent(customEvent);
    }
    //send a vetoable event
    IVetoableClientEvent vetoableEvent = AClientEventFactory.createVetoableEvent(6102,
                                                                                 resourceProvider.getDlgParentComponent(),
                                                                                 new INodeId[] { reportClientInfoAsNodeId });
    // Listeners can veto during dispatch, and isAllowed is read only after sendEvent returns.
    resourceProvider.getIContainer().getEventController().sendEvent(vetoableEvent);
    if (!vetoableEvent.isAllowed()) 
      return null;
    
    AMacroExecution macroExecution = new AMacroExecution(resourceProvider.getMacroableComponents(), p_rgMacroHandlers);
    return macroExecution;
  }
  
  /**
   * Runs the script with the macro cursor set and turns any Throwable into an error result. The
   * result then goes through AResultHandler, is shown unless bCanceled is set, and event 6103 is
   * sent with the script node. Component 87's handler is reactivated afterwards.
   */
  public static AReportResult execPhaseIII(IBaseResourceProvider p_resourceProvider,
                                           IMacroHandler[]       p_rgMacroHandlers,
                                           AMacroExecution       macroExecution,
                                           AMacroClientInfo      macroClientInfo,
                                           AScriptInfo           scriptInfo,
                                           boolean               bCanceled)
  {
    if (macroClientInfo == null) 
      return null;
    // Component 87's event handler is suspended for the run and reactivated later through
    // invokeLater below.
    p_resourceProvider.getIContainer().getEventController().suspendComponentEventHandler(87);
    AReportResult result = null;
    AMacroCursor.setMacroCursor(p_resourceProvider.getParentFrame(), true);
    
    AResultHandler resultHandler = new AResultHandler();
    try
    {
      result = macroExecution.execute(p_resourceProvider.getInterfaceLocale(),
                                               macroClientInfo.getMacroCode(),
                                               macroClientInfo.getMacroName(),
                                               scriptInfo);
    }
    catch (Throwable t)
    {
      // The error result uses code -1 and the throwable's localized message, so the cursor reset
      // and the result handling below still run after a failure.
      result = AReportResult.createError(macroClientInfo.getMacroName(), -1, t.getLocalizedMessage());
    }
    AMacroCursor.setMacroCursor(p_resourceProvider.getParentFrame(), false);
    // handleResult may replace the result, and the replaced one is what gets shown and returned.
    result = resultHandler.handleResult(p_resourceProvider, macroExecution, result, macroClientInfo.getReportRunID());
    // A final copy is needed because the anonymous Runnable below can only capture final locals.
    final IBaseResourceProvider finalResourceProvider = p_resourceProvider;
    if (!bCanceled)
      resultHandler.showResult(p_resourceProvider.getIContainer(), p_resourceProvider.getBundle(), result, macroClientInfo, "");
    
    // The script info comes from the context factory in slot 1, paired with the macro's server
    // context.
    AScriptNodeId scriptNodeId = new AScriptNodeId(((AMacroContextFactory)p_rgMacroHandlers[1]).getScriptInfo(), macroClientInfo.getServerContext());
    IClientEvent event = AClientEventFactory.createEvent(6103,
                                                         p_resourceProvider.getIClientComponent(),
                                                         new INodeId[] { scriptNodeId });
    p_resourceProvider.getIContainer().getEventController().sendEvent(event);
    
    //re-enable the macro event handler later on the event dispatch thread
    SwingUtilities.invokeLater(new Runnable() {
      // Runs on the event dispatch thread after the events queued so far, so handler 87 resumes
      // only after those have been processed.
      public void run() {
        //activate macro events
        finalResourceProvider.getIContainer().getEventController().activateComponentEventHandler(87);
      }
    });
    
    return result;
  }
  
  /**
   * Stops silently on an empty selection or a failed phase, and shows an error message when the
   * first node's server is not connected. The macro event handler is marked busy around phase III.
   */
  protected void invoke(IResourceProvider resourceProvider)
  {
    INodeId[] aSelectedNodes = getSelectedNodes();
    // This check guarantees that getMacroContextFactory can read index 0.
    if (aSelectedNodes.length == 0) 
      return;
    
    if(!aSelectedNodes[0].getServerContext().isConnected())
    {
      String msg = resourceProvider.getBundle().getString("ID_EXEC_MENU_NOTCONNECTED.ERR");
      AOptionPane.showMessageDialog(resourceProvider.getIContainer().getParentFrame(), msg);
      return;
    }
    
    // Database nodes with a missing or unconnected database context are replaced in place by a
    // SERVER node for the same server context, so the macro runs at server level.
    for(int i=0; i<aSelectedNodes.length; ++i)
    {
      if(aSelectedNodes[i].getKind() == ANodeKind.DATABASE)
      {
        if(null != aSelectedNodes[i].getDatabaseContext())
        {
          if(!aSelectedNodes[i].getDatabaseContext().isConnected())
            aSelectedNodes[i] = ANodeIdFactory.createNodeId(ANodeKind.SERVER, aSelectedNodes[i].getServerContext());
        }
        else
        {
          // A database node with neither a database context nor a server context aborts the whole
          // run.
          if (aSelectedNodes[i].getServerContext() == null)
            return;
          
          aSelectedNodes[i] = ANodeIdFactory.createNodeId(ANodeKind.SERVER, aSelectedNodes[i].getServerContext());
        }
      }
    }

    AMacroContextFactory mcx = this.getMacroContextFactory(resourceProvider, aSelectedNodes);
    IMacroHandler[] rgMacroHandlers = execPhaseI(mcx);
    if ( rgMacroHandlers == null )
      return;

    AMacroExecution macroExecution = AExecBaseMacroAction.execPhaseII(resourceProvider, rgMacroHandlers);
    if (macroExecution == null)
      return;
    
    // The selected macro is read again here because execPhaseII returns only the execution.
    AMacroClientInfo macroClientInfo = (AMacroClientInfo)((AMacroContextFactory)rgMacroHandlers[1]).getSelectedMacro();
    if (macroClientInfo == null) 
      return;

    // The flag is reset right before the run.
    m_bCancelled = false;
    IMacroEventHandler macroEventHandler = null;
    try
    {
      // A failed lookup is only logged, and the macro still runs without the busy flag being set.
      macroEventHandler = (IMacroEventHandler)resourceProvider.getIContainer().getComponentController().
                                                getClientComponent(87).getEventHandler();
      macroEventHandler.setBusy(true);
    }
    catch(Exception e)
    {
      AClientDebug.printStackTrace(e);
    }

    AExecBaseMacroAction.execPhaseIII(resourceProvider,
                                      rgMacroHandlers,
                                      macroExecution,
                                      macroClientInfo,
                                      mcx.getScriptInfo(),
                                      m_bCancelled);
    // Busy is cleared only if the handler was obtained.
    if(macroEventHandler != null)
      macroEventHandler.setBusy(false);

    
  }
}
