/*
 * Runs a macro script under a debugger instead of executing it directly. It builds three default
 * handlers (constants, context, dialogs) and passes them to the base execution class. It also
 * overrides the interpreter with one bound to the debug proxy. The context handler gets the method
 * resolved from the first selected node, either from the connected database login or from the
 * server's method proxy. prepareDebug and cleanupDebug set and clear the busy flag of the event
 * handler of client component 87, so each prepare call should be paired with a cleanup.
 */
package com.quadetro.aris.client.components.basecomponents.macro.script;

import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroConstantsFactory;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextFactory;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AMacroDialogsFactory;
import com.quadetro.aris.client.components.basecomponents.macro.script.implementation.AJavaScriptDebugger;
import com.quadetro.aris.client.components.basecomponents.macro.script.implementation.AJavaScriptInterpreter;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.macro.logic.handler.IMacroEventHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AMacroClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientDebugProxy;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.report.execution.debugger.clientserver.IErrorReporter;
import com.quadetro.report.execution.javascript.IClassShutter;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.report.execution.script.ILocaleData;

import java.util.Locale;

/**
 * MacroDebug
 */
public class AMacroDebug extends AMacroExecution
{

  /**
   * Kept only to build the debugger interpreter in getInterpreter.
   */
  private AClientDebugProxy m_debugProxy;

  /**
   * Costuctor
   * @param handlers the macro handlers
   * @param debugProxy the debug proxy
   * @param scriptInfo the script info object
   * @param clientInfo the report client info object
   * @param resourceProvider the resource provider
   * @param event the client event (may be null)
   */
  public AMacroDebug(IMacroHandler[] handlers,
                     AClientDebugProxy debugProxy,
                     AScriptInfo scriptInfo,
                     AReportClientInfo clientInfo,
                     IBaseResourceProvider resourceProvider,
                     IClientEvent event)
  {
    // The default handlers are built in a static helper because they must exist before the
    // superclass constructor runs, when instance fields are not yet set.
    super(handlers, 
        resourceProvider.getIContainer(),
        getDefaultObjects(clientInfo, scriptInfo, resourceProvider, event));
    
    m_debugProxy = debugProxy;    
  }

  /**
   * Builds the fixed three-slot handler array: constants, context, dialogs. Only the context
   * handler gets event info and an explicit init call here.
   */
  private static IMacroHandler[] getDefaultObjects(AReportClientInfo clientInfo, AScriptInfo scriptInfo,
                                                   IBaseResourceProvider resourceProvider, IClientEvent event)
  {
    IMacroHandler[] handlers = new IMacroHandler[3];

    handlers[0] = new AMacroConstantsFactory();
    // The cast assumes every client info handed to the debugger is an AMacroClientInfo. The method
    // passed may be null when no node is selected or no method can be resolved.
    handlers[1] = new AMacroContextFactory(resourceProvider, 
        getMethod(resourceProvider, clientInfo.getSelectedNodes()), scriptInfo, (AMacroClientInfo) clientInfo); 
    handlers[2] = new AMacroDialogsFactory(resourceProvider.getIContainer());
    
    // With no event, the context handler is left without event info. With one, it is given an
    // empty int array alongside.
    if (event != null)
    {
      // If handlers array changes, don't forget to update this index!!
      ((AMacroContextFactory)handlers[1]).setEventInfo(event,new int[0]);
    }
    
    // init runs after setEventInfo, so the context handler sees the event during initialization.
    handlers[1].init();
    return handlers;
  }

  /**
   * Resolves the method from the first selected node only. It tries the database login first and
   * then the server method proxy, and returns null if neither yields one.
   */
  private static IMethod getMethod(IBaseResourceProvider resourceProvider, INodeId[] nodeIds) {
    // Null or empty selections give null, so the context factory receives no method.
    if (nodeIds == null || nodeIds.length == 0) {
      return null;
    }

    // A database context that is missing, disconnected, or has non-ARIS login info falls through
    // to the server path.
    IDatabaseContext databaseContext = nodeIds[0].getDatabaseContext();
    if (databaseContext != null && databaseContext.isConnected()) {
      ILoginInfo loginInfo = databaseContext.getLoginInfo();
      if (loginInfo instanceof IArisLoginInfo) {
        return loginInfo.getCurrentMethod();
      }
    }

    // Used when there is no usable database login. Only a METHOD proxy of type AMethodProxy is
    // accepted, and anything else ends in null.
    IServerContext serverContext = nodeIds[0].getServerContext();
    if (serverContext != null) {
      IServerProxy proxy = serverContext.getProxy(AServerProxyType.METHOD);
      if (proxy instanceof AMethodProxy) {
        return getFullMethod(resourceProvider, (AMethodProxy)proxy);
      }
    }

    return null;
  }

  /**
   * Reads the method locale and license key from the container, then asks the proxy for the full
   * method built with them.
   */
  private static IMethod getFullMethod(IBaseResourceProvider resourceProvider, AMethodProxy methodProxy) {
    Locale methodLocale = resourceProvider.getIContainer().getLocaleController().getMethodLocale();
    String licenseKey = resourceProvider.getIContainer().getLicenseController().getLicenseKey();
    // The null guard yields null for a missing proxy. The locale and license key are still read
    // first.
    IMethod fullMethod = (methodProxy != null) ? methodProxy.getFullMethod(methodLocale, licenseKey) : null;
    return fullMethod;
  }

  /**
   * Returns the JavaScript interpreter
   */
  @Override
  protected IScriptInterpreter getInterpreter(Locale locale, IClassShutter classShutter)
  {
    // The locale and class shutter are ignored. The debugger only needs the debug proxy.
    return new AJavaScriptDebugger(m_debugProxy);
  }
  
  /**
   * Does nothing while debugging
   * @param locale the locale
   * @param configId the config id
   * @param filterName the xml filter name
   * @param localeData the locale data
   * @return always null
   */
  public AReportResult execute(Locale locale, String configId, String filterName, ALocaleData localeData)
  {
    // not needed
    return null;
  }

  /**
   * Marks the macro component busy, then prepares execution with no third argument and with the
   * debugger flag off. If prepareExecution throws, the flag stays set until cleanupDebug runs.
   */
  public ILocaleData[] prepareDebug(Locale locale, AScriptInfo scriptInfo) throws AException
  {
    IMacroEventHandler eventHandler = (IMacroEventHandler) m_clientContainer.getComponentController().getClientComponent(87).getEventHandler();
    eventHandler.setBusy(true);
    
    boolean needsDebugger = false;
    return super.prepareExecution(locale, scriptInfo, null, needsDebugger);
  }
  
  /**
   * Cleans up the execution first, then clears the busy flag set by prepareDebug.
   */
  public void cleanupDebug() 
  {
    cleanupExecution();
    
    IMacroEventHandler eventHandler = (IMacroEventHandler) m_clientContainer.getComponentController().getClientComponent(87).getEventHandler();
    eventHandler.setBusy(false);
  }
  
  /**
   * Reports errors from whichever interpreter was set up. A debugger interpreter is checked first.
   */
  public IErrorReporter getErrorReporter()
  {
    if(m_interpreter instanceof AJavaScriptDebugger)
    {
      return ((AJavaScriptDebugger)m_interpreter).getErrorReporter();
    }
    else
    {
      // Any interpreter that is not a debugger is treated as an AJavaScriptInterpreter.
      return ((AJavaScriptInterpreter)m_interpreter).getErrorReporter();
    }
  }
}
