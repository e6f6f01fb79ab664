package com.quadetro.aris.client.components.macro.logic.handler;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IExecProperties;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.IMacroExecInterface;
import com.quadetro.aris.client.components.basecomponents.macro.context.AMacroContextFactory;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AReportInformation;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AScriptExecMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.script.AMacroExecution;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.ABaseResourceProviderImpl;
import com.quadetro.aris.client.components.macro.actions.AExecContextMacroAction;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AMacroClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.IUserData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.report.execution.result.logic.AReportResult;

public class AMacroInterface extends AScriptExecMacroInterface implements IMacroExecInterface
{

	/**
	 * Only code in this package can construct it; the provider goes to the superclass and is read
	 * back below as m_resourceProvider.
	 */
	AMacroInterface(IResourceProvider rp) {
		super(rp, 7);
	}

	@Override
	protected AReportClientInfo createClientInfo(int p_nComponentID,
			String p_strScriptID, INodeId[] p_nodes, IServerContext p_sctx,
			int p_nNoFilterSettingsReset) throws AMacroException {
		try {
        		// The cast assumes the superclass builds an AMacroClientInfo; any other type fails
        		// with ClassCastException before the script and string table are loaded.
        		AMacroClientInfo ci = (AMacroClientInfo) super.createClientInfo(p_nComponentID, p_strScriptID, p_nodes, p_sctx,p_nNoFilterSettingsReset);
        		ci.loadScriptAndStringTable(m_resourceProvider.getInterfaceLocale());
        		return ci;
		} catch (AReportProxyException aex) {
			// The proxy error code is cast to int, and the proxy exception is kept as the cause.
			throw new AMacroException(aex.getMessage(), (int)aex.getErrorCode(),aex);
		}
	}

	protected IScriptAdminProxy getScriptAdminProxy(IServerContext serverCtx) {
		return AScriptProxyHelper.getScriptAdminProxy(serverCtx);
	}

	/**
	 * Only the first node is consulted; null or empty nodes, a missing or disconnected database
	 * context, or login info that is not an IArisLoginInfo all fall back to the full method from
	 * the proxy.
	 */
	protected IMethod getMethod(AMethodProxy proxy, INodeId[] nodes) {
    		if (nodes==null||nodes.length==0)
    			return getFullMethod(proxy);
    		IDatabaseContext dbCtx = nodes[0].getDatabaseContext();
    		if (dbCtx==null||!dbCtx.isConnected())
    			return getFullMethod(proxy);
    		
    		ILoginInfo logInfo =dbCtx.getLoginInfo(); 
    		if (logInfo instanceof IArisLoginInfo)
    			return ((IArisLoginInfo)logInfo).getCurrentMethod();
    		return getFullMethod(proxy);
	}

	protected IMethod getFullMethod(AMethodProxy proxy) {
		// The full method is requested with the method locale from the locale controller and the
		// license key from the license controller.
		return proxy.getFullMethod(m_resourceProvider.getIContainer().getLocaleController().getMethodLocale(), m_resourceProvider.getIContainer().getLicenseController().getLicenseKey());
	
	}

	/**
	 * A lock error is thrown as an AMacroException, like a proxy error.
	 */
	public IUserData execute(IExecProperties p_exExecProperties, boolean assumeExclusion, boolean checkPermissions)
			throws AMacroException {
		// The casts require the properties to be an AReportInformation and the server context's
		// METHOD proxy to be an AMethodProxy.
		AReportInformation repInfo = (AReportInformation)p_exExecProperties;
		AMethodProxy proxy = (AMethodProxy)getServerContext(repInfo).getProxy(AServerProxyType.METHOD);
		IScriptAdminProxy scriptAdmProxy = AScriptProxyHelper.getScriptAdminProxy(getServerContext(repInfo));
		AScriptInfo scriptInf=null;
		try {
		    scriptInf = scriptAdmProxy.getScriptInfo(m_nComponentID,m_resourceProvider.getInterfaceLocale(),getReportInfo(repInfo).getScriptID(),false);
		} catch (AReportProxyException aex) {
			// Proxy errors get a message localized through the resource bundle; lock errors carry
			// no code of their own and are reported with -1.
			throw new AMacroException(aex.getMessage( m_resourceProvider.getBundle()), (int)aex.getErrorCode(),aex);
		} catch (AReportProxyLockException aex) {
			throw new AMacroException(aex.getMessage(), -1, aex);
		}
		// A new base resource provider is built on each call from the container, client component,
		// interface locale and parent frame.
		ABaseResourceProviderImpl bRp =new ABaseResourceProviderImpl(m_resourceProvider.getIContainer(),m_resourceProvider.getIClientComponent(),m_resourceProvider.getInterfaceLocale(),m_resourceProvider.getParentFrame());      	
		IMacroHandler[] defObjects =AExecContextMacroAction.execPhaseI(new AMacroContextFactory(bRp, getMethod(proxy,getReportInfo(repInfo).getSelectedNodes()), scriptInf,
				(AMacroClientInfo)getReportInfo(repInfo)));
		// execute macro
		AMacroExecution exec = AExecContextMacroAction.execPhaseII((IResourceProvider)m_resourceProvider, defObjects);
		
		// A null execution from phase II becomes an error result with code -1, named by the
		// script's localized name or, when no script info was loaded, by the script ID.
		if (exec != null)
		{
			return returnUserData(AExecContextMacroAction.execPhaseIII(m_resourceProvider, defObjects, exec, (AMacroClientInfo)getReportInfo(repInfo),scriptInf,false,false));
		}
		else
		{
			return returnUserData(AReportResult.createError(scriptInf != null ? scriptInf.getName(m_resourceProvider.getInterfaceLocale()) : String.valueOf(getReportInfo(repInfo).getScriptID()), -1, "no script or stepped into debugger"));
		}
	}

	@Override
	protected void destroy() {
		super.destroy();
	}
	
	@Override
	public String toString() {
		return "Macro object";
	}
	
}
