/*
 * Wraps one instance info value form and exposes only ids and names, with no table, chart or style
 * data. At construction it turns the value form's template and instance ids into node ids of kinds
 * BO_TEMPLATE and BO_INSTANCE. Names are read straight from the value form on each call, and
 * getCube asks a newly looked-up cube proxy each time.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;

/**
 * BO analysis instance info, contains only header data for AAnalysisInstance
 */
public class AAnalysisInstanceInfo
{
    /**
     * Passed to both node id factories and used to find the server context for the cube proxy.
     */
    private final IDatabaseAccessHandler m_databaseAccess;
    
    private INodeId m_instanceId;
    private INodeId m_templateId;
		
    private VBOAnalysisInstanceInfo m_instanceinfo;
    
    public AAnalysisInstanceInfo(IDatabaseAccessHandler databaseAccess, VBOAnalysisInstanceInfo instanceinfo) 
    {
        m_databaseAccess = databaseAccess;
        m_instanceinfo = instanceinfo;
        
        // The ids are built once here, so later changes to the value form's ids do not show up in
        // the getters.
        m_templateId = createTemplateNodeId(databaseAccess);        
		m_instanceId = createInstanceNodeId(databaseAccess);
     
    }

    private INodeId createTemplateNodeId(IDatabaseAccessHandler databaseAccess) 
    {
        return ANodeIdFactory.createNodeId(getVForm().m_TemplateId, ANodeKind.BO_TEMPLATE, databaseAccess);
    }
    
    private INodeId createInstanceNodeId(IDatabaseAccessHandler databaseAccess) 
    {
        // Casts the instance id and the access handler; a value of another type throws
        // ClassCastException during construction.
        return ANodeIdFactory.createNodeId((VActionObjectId) getVForm().m_InstanceId, ANodeKind.BO_INSTANCE, (IDatabaseContext) databaseAccess);
    }
    
    /**
     * Returns the instance database access.
     */
    public IDatabaseAccessHandler getDatabaseAccess() 
    {
        return m_databaseAccess;
    }

    /**
     * Returns the BO client cube.
     * @return BO client cube
     */
    public IBOClientCube getCube() 
    {
        // Nothing is cached: each call looks up the proxy by server context and then fetches the
        // cube.
        return getCubeProxy().getCube(m_databaseAccess);
    }
    
    /**
     * Returns the server-side BO cube proxy.
     * @return BO cube proxy
     */
    private IBOCubeProxy getCubeProxy() 
    {
        return AServerProxyFactory.getBOCubeProxy(m_databaseAccess.getServerContext());
    }

    public VBOAnalysisInstanceInfo getVForm() 
    {
        return m_instanceinfo;
    }

	public INodeId getInstanceID() 
    {
        return m_instanceId;
    }

	public INodeId getTemplateID() 
    {
        return m_templateId;
    }

	public String getInstanceName() 
    {
        return getVForm().m_InstanceName;
    }
	
	public String getTemplateName() 
	{
		return getVForm().m_TemplateName;
	}
    
}
