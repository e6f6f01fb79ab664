/*
 * Holds the node id, type number and name of a model together with the designer context, and
 * answers questions about the model from these: its IOID, its type name looked up in the context's
 * method, and equality by node id. The name is the only field that can change, through updateName.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;

public class AArisModelInfo
    implements IArisModelInfo
{
    private final VNodeId m_nodeId;
    private final int m_nTypeNum;
    private String m_strName;
    private final ADesignerContext m_context;

    public AArisModelInfo(final VModelInfo modelInfo, ADesignerContext context)
    {
        this(
        	modelInfo.m_ID,
            modelInfo.m_iModelTypeNum,
            modelInfo.m_sName,
            context);
    }
    
    public AArisModelInfo(final VNodeId id, final int modelType, final String name, ADesignerContext context)
    {
        m_nodeId = id;
        m_nTypeNum = modelType;
        m_strName = name;
        m_context = context;
    }

    public VNodeId getVNodeId()
    {
        return m_nodeId;
    }

    public IArisEnvironment getArisEnvironment()
    {
        // Both environment getters return the same context object, typed for different interfaces.
        return m_context;
    }

    public IArisWebdesignerEnvironment getArisWebdesignerEnvironment()
    {
        return m_context;
    }

    public void updateName(final String sName)
    {
        if (m_strName.equals(sName))
        {
            return;
        }
        m_strName = sName;
    }
    
	public IOID getModelIOID()
	{
		return AConvertor.toAOID(((VNodeIdImpl) m_nodeId).m_OID,
				AClientRuntime.theInstance().getOIDFactory());
	}

    public String getModelName()
    {
        return m_strName;
    }

    public int getModelType()
    {
        return m_nTypeNum;
    }

	public String getModelTypeName() 
	{
		try 
		{
			// If the method lookup throws AMethodException, an empty string is returned instead of
			// passing the error on.
			return m_context.getMethod().getItemTypeName(new AModelItemTypeInfo(getModelType()));
		} catch (AMethodException e) 
		{
			return ("");
		}
	}

    @Override
    public int hashCode()
    {
        return m_nodeId.hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equality and hashCode rest on the node id alone; unlike AArisLanguage, neither the
        // context nor the mutable name takes part, so a rename keeps an info equal to its earlier
        // self and its hash stable.
        if (!(obj instanceof AArisModelInfo))
        {
            return false;
        }
        AArisModelInfo other = (AArisModelInfo) obj;
        return this.m_nodeId.equals(other.getVNodeId());
    }


}
