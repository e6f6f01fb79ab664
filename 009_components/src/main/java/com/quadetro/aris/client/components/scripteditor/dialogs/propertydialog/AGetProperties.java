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
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;

import java.util.Locale;

/**
 * Common base class for generation of property dialog pages
 *
 */
public abstract class AGetProperties
{
	//the method used by this group
	private IMethod m_method = null;
	//the script info of the edited script
	protected AScriptInfo m_scriptInfo;
	//the ARIS client's action handler
	protected IScriptActionHandler m_iActionHandler;
	
	/** Constructor
	 * 
	 * @param iScriptInfo the script info of the current script
	 * @param iAction the ARIS client's action handler
	 */
	protected AGetProperties(AScriptInfo iScriptInfo, IScriptActionHandler iAction )
	{
		// Subclasses use m_scriptInfo and m_iActionHandler from their own constructors, so both
		// are set here first.
		super();
		m_scriptInfo = iScriptInfo;
		m_iActionHandler = iAction;
	}

	/** returns the method for this group
	 * 
	 * @return the method, or null if no method proxy is available
	 */
	protected IMethod getFullMethod()
	{
		// A method is fetched from the server only while m_method is null. If the proxy is not an
		// AMethodProxy, the field value is returned, which starts as null.
		if (m_method == null)
		{
		        //get the server access object
			IServerProxy iServer = m_iActionHandler.getServerContext( m_scriptInfo.getServer() )
					.getProxy( AServerProxyType.METHOD);
		
			// The instanceof check guards the later casts to IMethodProxy.
			if (iServer instanceof AMethodProxy) 
			{
		            //get the location from the container 
		            Locale  loc = m_iActionHandler.getIContainer().getLocaleController().getMethodLocale();
		            //get the license key from the ARIS client's container
		            String licenseKey = m_iActionHandler.getIContainer().getLicenseController().getLicenseKey();
		            //now get the method for the group
		            //filter
		            if (m_scriptInfo.getEvaluationFilterGUID().length() > 0)
		            {
		            	//now get a GUID pointing to the evaluation filter
		            	//get the runtime object
		                final AClientRuntime runtime = AClientRuntime.theInstance();
		                //now create GUID from the String stored in the scriptinfo object, using the runtime's GUID factory
		                IGUID evaluationFilter = runtime.getGUIDFactory().createGUID( m_scriptInfo.getEvaluationFilterGUID());
		                // A non-empty filter GUID string selects the filtered method; an empty one
		                // falls through to the full method. getEvaluationFilterGUID must not
		                // return null, since length() is called on it.
		                return ((IMethodProxy)iServer).getMethod(evaluationFilter, loc, licenseKey);
		            }
		            //no filter
		            else
				return ((IMethodProxy)iServer).getFullMethod(loc, licenseKey);
		        }
		}
		return m_method;
	}

	
	/** Gets the object model definition for this groups
	 * 
	 * @return the OM definition for this class, or null on error
	 */
	protected AObjectModelDefinition getObjectModel()
	{
	    // Each call builds a new editor factory and calls getFullMethod, so it may reach the
	    // server again.
	    IScriptAdminProxy scriptProxy = AScriptProxyHelper.getScriptAdminProxy( 
	                    m_iActionHandler.getServerContext( m_scriptInfo.getServer()));

            AObjectModelDefinition om = null;
            
            try {
        	//now, get the OM definition from the script proxy using the editor factory as parameter
            	om = scriptProxy.getObjectModelDefinition( m_scriptInfo.getComponentID(), 
                    					m_scriptInfo.getEvaluationFilterGUID(), 
                    					m_iActionHandler.getInterfaceLocale(),
                    					new AReportParameterEditorFactory(m_iActionHandler, getFullMethod()));
            }
	    catch (AReportProxyException e) {
		// The exception is only printed, and null is returned. Callers such as the page
		// constructors then receive a null object model.
		AClientDebug.printStackTrace(e);
	    }
	    return om;
	}


}
