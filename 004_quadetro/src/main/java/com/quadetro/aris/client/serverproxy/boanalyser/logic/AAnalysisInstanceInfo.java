package com.quadetro.aris.client.serverproxy.boanalyser.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOAnalysisInstanceInfo;

public class AAnalysisInstanceInfo
{
    private final IDatabaseAccessHandler m_databaseAccess;
    private INodeId m_instanceId;
    private INodeId m_templateId;
    private VBOAnalysisInstanceInfo m_instanceinfo;

    public AAnalysisInstanceInfo(IDatabaseAccessHandler databaseAccess, VBOAnalysisInstanceInfo instanceinfo)
    {
        m_databaseAccess = databaseAccess;
        // Stored before the ids are built, since both create methods read it through getVForm.
        m_instanceinfo = instanceinfo;
        m_templateId = createTemplateNodeId(databaseAccess);
        m_instanceId = createInstanceNodeId(databaseAccess);
    }

    private INodeId createTemplateNodeId(IDatabaseAccessHandler databaseAccess)
    {
        // Same conversion as in AAnalysisInstance, with the template kind here and the instance
        // kind below.
        INodeId nodeId = ANodeIdFactory.createNodeId(getVForm().m_TemplateId, ANodeKind.BO_TEMPLATE, databaseAccess);
        return nodeId;
    }

    private INodeId createInstanceNodeId(IDatabaseAccessHandler databaseAccess)
    {
        INodeId nodeId = ANodeIdFactory.createNodeId(getVForm().m_InstanceId, ANodeKind.BO_INSTANCE, databaseAccess);
        return nodeId;
    }

    public IDatabaseAccessHandler getDatabaseAccess()
    {
        return m_databaseAccess;
    }

    public IBOClientCube getCube()
    {
        // The cube is fetched through the proxy on every call, not stored.
        return getCubeProxy().getCube(m_databaseAccess);
    }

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
