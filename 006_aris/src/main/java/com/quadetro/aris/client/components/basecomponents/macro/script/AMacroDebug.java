/*
 * Runs a macro under a debugger. The constructor builds the three default handlers (constants,
 * macro context, dialogs) before handing them to AMacroExecution, and getInterpreter supplies a
 * debugger bound to the debug proxy. prepareDebug marks the event handler of client component 87
 * busy and then prepares the inherited execution; cleanupDebug undoes both in reverse order, so
 * each prepareDebug needs a matching cleanupDebug. The error reporter is read from the debugger
 * created during preparation.
 */
package com.quadetro.aris.client.components.basecomponents.macro.script;

import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroConstantsFactory;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextFactory;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AMacroDialogsFactory;
import com.quadetro.aris.client.components.basecomponents.macro.script.implementation.AJavaScriptDebugger;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.macro.logic.handler.IMacroEventHandler;
import com.quadetro.aris.client.framework.core.IClientContainer;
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
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.report.execution.script.ILocaleData;

import java.util.Locale;

public class AMacroDebug extends AMacroExecution {
    private AClientDebugProxy m_debugProxy;
    private IClientContainer m_clientContainer;
    
    public AMacroDebug(IMacroHandler[] aMacroableComponents, AClientDebugProxy debugProxy, AScriptInfo scriptInfo, AReportClientInfo clientInfo, IBaseResourceProvider resourceProvider, IClientEvent clientEvent) {
        // getDefaultObjects is static because it runs inside the super call, before any field of
        // this object is set.
        super(aMacroableComponents, getDefaultObjects(clientInfo, scriptInfo, resourceProvider, clientEvent));

        m_debugProxy = debugProxy;
        
        m_clientContainer = resourceProvider.getIContainer();
    }
    
    /**
     * The order of the array is fixed: AMacroExecution casts index 1 to AMacroContextFactory to
     * find the server context for imports. clientInfo must be an AMacroClientInfo, because it is
     * cast when the context factory is built.
     */
    private static IMacroHandler[] getDefaultObjects(AReportClientInfo clientInfo, AScriptInfo scriptInfo, IBaseResourceProvider resourceProvider, IClientEvent clientEvent) {
        IMacroHandler [] m_aDefaultObjects = new IMacroHandler[3];
        m_aDefaultObjects[0] = new AMacroConstantsFactory();
        m_aDefaultObjects[1] = new AMacroContextFactory(resourceProvider, getMethod(resourceProvider, clientInfo.getSelectedNodes()), scriptInfo, (AMacroClientInfo)clientInfo);
        m_aDefaultObjects[2] = new AMacroDialogsFactory(resourceProvider.getIContainer());
        // With a client event, the event and an empty int array are stored in the context factory
        // before its init call, so the context is initialized with the event set.
        if (clientEvent != null) {
            AMacroContextFactory contextFactory = (AMacroContextFactory) m_aDefaultObjects[1];
            contextFactory.setEventInfo(clientEvent, new int[0]);
        }
        
        m_aDefaultObjects[1].init(); // important: execute to initialize the macro context

        return m_aDefaultObjects;
    }
    
    /**
     * Only the first selected node is used. The method comes from the login info of that node's
     * connected database, otherwise from the full method of its server's method proxy; the result
     * is null when no nodes are selected or neither source applies.
     */
    private static IMethod getMethod(IBaseResourceProvider resourceProvider, INodeId[] nodeIds) {
        if (nodeIds==null || nodeIds.length==0) {
            return null;
        }
        INodeId firstNode= nodeIds[0];

        // from open database connection
        IDatabaseContext databaseContext= firstNode.getDatabaseContext();
        if (null!=databaseContext && databaseContext.isConnected()) {
            ILoginInfo loginInfo= databaseContext.getLoginInfo();
            if (loginInfo instanceof IArisLoginInfo) {
                return ((IArisLoginInfo)loginInfo).getCurrentMethod();
            }
        }

        // from server context's method proxy
        IServerContext serverContext= firstNode.getServerContext();
        if (serverContext!=null) {
            IServerProxy methodProxy = serverContext.getProxy(AServerProxyType.METHOD);
            if (methodProxy instanceof AMethodProxy) {
                return getFullMethod(resourceProvider, (AMethodProxy)methodProxy);
            }
        }
        return null;
    }

    /**
     * Loads the full method using the container's method locale and license key; a null proxy
     * yields null.
     */
    private static IMethod getFullMethod(IBaseResourceProvider resourceProvider, AMethodProxy methodProxy) {
        Locale localeProvider = resourceProvider.getIContainer().getLocaleController().getMethodLocale();
        String SessionKey = resourceProvider.getIContainer().getLicenseController().getLicenseKey();
        return (methodProxy!=null ? methodProxy.getFullMethod(localeProvider, SessionKey) : null); 

    }
    
    /**
     * Each preparation creates a fresh debugger on the same debug proxy, in place of the plain
     * interpreter the base class would create.
     */
    protected IScriptInterpreter getInterpreter(Locale uiLocale) {
        return new AJavaScriptDebugger(m_debugProxy);
    }
    
    public AReportResult execute(Locale uiLocale, String scriptCode, String scriptID, ALocaleData stringTable) {
        return null;
    }
    
  /**
   * Passing null as the prepared script makes the base class fetch the imports and return the
   * merged string table.
   */
  public ILocaleData[] prepareDebug(Locale uiLocale, AScriptInfo scriptInfo) throws AException {
    ((IMacroEventHandler)m_clientContainer.getComponentController().getClientComponent(87).getEventHandler()).setBusy(true);
    return super.prepareExecution(uiLocale, scriptInfo, null);
  }
  
  public void cleanupDebug() {
    super.cleanupExecution();
    ((IMacroEventHandler)m_clientContainer.getComponentController().getClientComponent(87).getEventHandler()).setBusy(false);
  }
  
  /**
   * Valid only between prepareDebug and cleanupDebug, because cleanupExecution sets m_interpreter
   * to null.
   */
  public IErrorReporter getErrorReporter() {
    return ((AJavaScriptDebugger)m_interpreter).getErrorReporter();
  }

}
