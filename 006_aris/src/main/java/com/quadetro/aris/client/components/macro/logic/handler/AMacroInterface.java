/*
 * Runs macros on the client by extending the script execution interface: it fetches script info
 * from the server, chooses the method the macro sees, and drives the three execution phases of
 * AExecContextMacroAction. execute is the entry point. The createClientInfo override also loads
 * the script and its string table in the interface locale. Proxy failures are rethrown as
 * AMacroException, with the server error code cast to int.
 */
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
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.IUserData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.report.execution.result.logic.AReportResult;

public class AMacroInterface extends AScriptExecMacroInterface implements IMacroExecInterface
{
	AMacroInterface(IResourceProvider resourceProvider)
	{
		super(resourceProvider, 7);
	}

	@Override
	protected AReportClientInfo createClientInfo(int nCompId,String sScriptId,INodeId[] oSelectedNodes,IServerContext oServer,int nScriptType) throws AMacroException
	{
		try
		{
			// The superclass result is cast to AMacroClientInfo, so any other client info type
			// would raise ClassCastException.
			AMacroClientInfo oInfo = (AMacroClientInfo) super.createClientInfo(nCompId,sScriptId,oSelectedNodes,oServer,nScriptType);
			
			oInfo.loadScriptAndStringTable(m_resourceProvider.getInterfaceLocale());
			
			return oInfo;
		}
		catch (AReportProxyException oProxyEx)
		{
			throw new AMacroException(oProxyEx.getMessage(), (int) oProxyEx.getErrorCode(), oProxyEx);
		}
	}

	protected AScriptAdminProxy getScriptAdminProxy(IServerContext oServerContext)
	{
		return (AScriptAdminProxy) oServerContext.getProxy(AServerProxyType.SCRIPTADMIN);
	}
	
	
	/**
	 * Prefers the method of the current login: when the first selected node has a connected
	 * database context whose login info is an IArisLoginInfo, that login's current method is
	 * returned. A null or empty selection, a missing or unconnected context, or another login type
	 * falls back to the full method. Only the first node is checked.
	 */
	protected IMethod getMethod(AMethodProxy oMethodProxy,INodeId[] anSelectedNodes)
	{
		if(null==anSelectedNodes || anSelectedNodes.length==0)
			return getFullMethod(oMethodProxy);
		
		IDatabaseContext oDBContext = anSelectedNodes[0].getDatabaseContext();

		if(null!=oDBContext && oDBContext.isConnected())
		{
			ILoginInfo oInfo = oDBContext.getLoginInfo();
			if(oInfo instanceof IArisLoginInfo)
				return ((IArisLoginInfo)oInfo).getCurrentMethod();
		}
		
		return getFullMethod(oMethodProxy);
	}
	
	/**
	 * The full method is requested in the container's method locale and with its license key.
	 */
	protected IMethod getFullMethod(AMethodProxy oMethodProxy)
	{
		return oMethodProxy.getFullMethod(m_resourceProvider.getIContainer().getLocaleController().getMethodLocale(), m_resourceProvider.getIContainer().getLicenseController().getLicenseKey());
	}

	@Override
	public IUserData execute(IExecProperties oProperties,boolean bSync,boolean bRecord)	throws AMacroException
	{
		// Callers must pass an AReportInformation; any other IExecProperties fails this cast.
		AReportInformation oInfo = (AReportInformation) oProperties;
		
		AMethodProxy oMethodProxy = (AMethodProxy) getServerContext(oInfo).getProxy(AServerProxyType.METHOD);
		AScriptAdminProxy oAdminProxy = (AScriptAdminProxy) getServerContext(oInfo).getProxy(AServerProxyType.SCRIPTADMIN);
		AScriptInfo oScriptInfo = null;
		
		// script info is loaded from the server
		try
		{
			oScriptInfo = oAdminProxy.getScriptInfo(m_nComponentID, m_resourceProvider.getInterfaceLocale(), getReportInfo(oInfo).getScriptID(), false);
		}
		catch (AReportProxyException oProxyEx)
		{
			throw new AMacroException(oProxyEx.getMessage(m_resourceProvider.getBundle()), (int) oProxyEx.getErrorCode(), oProxyEx);
		}
		catch (AReportProxyLockException oLockEx)
		{
			// A lock failure carries no error code, so -1 is used.
			throw new AMacroException(oLockEx.getMessage(), -1, oLockEx);
		}
		
		// A separate base resource provider is built from the same container, component, locale
		// and parent frame for the macro context.
		ABaseResourceProviderImpl oResourceProvider = new ABaseResourceProviderImpl(m_resourceProvider.getIContainer(),
		                                              m_resourceProvider.getIClientComponent(),
		                                              m_resourceProvider.getInterfaceLocale(),
		                                              m_resourceProvider.getParentFrame());
		
		IMacroHandler[] oHandlers = AExecContextMacroAction.execPhaseI(new AMacroContextFactory(oResourceProvider,
			  							getMethod(oMethodProxy,getReportInfo(oInfo).getSelectedNodes()),
		                                oScriptInfo,
		                                (AMacroClientInfo)getReportInfo(oInfo)));
		
		AMacroExecution oExecution = AExecContextMacroAction.execPhaseII((IResourceProvider)m_resourceProvider, oHandlers);
		
		// Phase II may return null, covered by the message below for no script or a step into the
		// debugger; that case becomes an error result named after the script with code -1, and
		// phase III is not run.
		if(null!=oExecution)
		{
			return returnUserData(AExecContextMacroAction.execPhaseIII(m_resourceProvider,
											  oHandlers,
		                                      oExecution,
		                                      (AMacroClientInfo)getReportInfo(oInfo),
		                                      oScriptInfo,
		                                      false));
			
		}
		else
			return returnUserData(AReportResult.createError(oScriptInfo.getName(m_resourceProvider.getInterfaceLocale()), -1, "no script or stepped into debugger"));
	}
	
	@Override
	protected void destroy()
	{
		super.destroy();
	}

	@Override
	public String toString()
	{
		return "Macro object";
	}
}
