package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.AReportParameterEditorFactory;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.method.IMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;

import java.util.Locale;

/**
 * Abstract super class for all kinds of properties from ReportDesigner nodes
 * Contains some helping methods to facilitate connection of ACScommon methods in getPages method
 * of implementing classes
 *
 */
public abstract class AGetProperties
{
	
    
    /**
     * Scriptinformation
     */
    protected AScriptInfo m_scriptInfo;

    /**
     * Connection to the client
     */
    protected IScriptActionHandler m_iActionHandler;

    /**
     * Full method; it is never assigned, so getFullMethod() queries the method proxy on each call
     */
    private IMethod m_method = null; 

    /**
     * constructor
     * @param si script information of script context/evaluation
     * @param h Connection to the client
     */
    protected AGetProperties(AScriptInfo si, IScriptActionHandler h)
    {
	m_scriptInfo = si;
	m_iActionHandler = h;
    }

    /**
     * Returns full method
     * Connects method proxy to get method
     * @return method The complete aris model's method
     */
    protected IMethod getFullMethod()
    {
	// Returns the method for the script's evaluation filter when one is set, otherwise the full
	// method. Since m_method stays null, each call asks the server again, and the result is null
	// when the proxy is not a method proxy.
	if(m_method == null)
	{
	    // Connect method proxy to get method
	    IServerProxy proxy = m_iActionHandler.getServerContext(m_scriptInfo.getServer()).getProxy(AServerProxyType.METHOD);
	    if (proxy instanceof AMethodProxy)
	    {
		Locale locMethod = m_iActionHandler.getIContainer().getLocaleController().getMethodLocale();
		String pLicKey = m_iActionHandler.getIContainer().getLicenseController().getLicenseKey();
				
		// An empty filter GUID means no evaluation filter, so the unfiltered full method is
		// fetched.
		if(m_scriptInfo.getEvaluationFilterGUID().length() > 0)
		{
		    IGUID guid = AClientRuntime.theInstance().getGUIDFactory().createGUID(m_scriptInfo.getEvaluationFilterGUID());
		    return ((IMethodProxy)proxy).getMethod(guid, locMethod, pLicKey);
		}
		else
		    return ((IMethodProxy)proxy).getFullMethod(locMethod, pLicKey);		
	    }
	    return m_method;
	}
	return m_method;	
    }

    /**
     * Returns full objectmodel definition
     * Connects script administration 
     * @return The aris model's objectmodel definition for use in ACScommon code
     */
    protected AObjectModelDefinition getObjectModel()
    {
	// connect scriptadmin proxy for object model
	AScriptAdminProxy adminProxy = (AScriptAdminProxy) m_iActionHandler.getServerContext(m_scriptInfo.getServer()).getProxy(AServerProxyType.SCRIPTADMIN);

	try
	{
	    // getFullMethod() runs here on every call, so building the object model also contacts the
	    // method proxy.
	    return adminProxy.getObjectModelDefinition(m_scriptInfo.getComponentID(), m_scriptInfo.getEvaluationFilterGUID(),
		    m_iActionHandler.getInterfaceLocale(), new AReportParameterEditorFactory(m_iActionHandler, getFullMethod()));
	}
	catch (AReportProxyException e)
	{
	    // A proxy failure is only logged; callers get null and must cope with a missing object
	    // model.
	    AClientDebug.printStackTrace(e);
	    return null;
	}
    }
}
