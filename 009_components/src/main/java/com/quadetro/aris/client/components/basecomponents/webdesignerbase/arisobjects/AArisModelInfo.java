/*
 * Describes one model by its node ID, type number and name, in the designer context it came from.
 * The name can be changed later through updateName; the ID and type are fixed. Equality and
 * hashing rest only on the node ID. The type name is looked up from the context's method and comes
 * back empty if that lookup fails.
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

public class AArisModelInfo implements IArisModelInfo
{

  /**
   * Sole key of identity: equals and hashCode use only this field.
   */
  private final VNodeId m_nodeId;
  private final int m_nTypeNum;
  /**
   * The only field that is not final, because updateName can replace it.
   */
  private String m_strName;
  private final ADesignerContext m_context;
  
  public AArisModelInfo(VModelInfo modelInfo, ADesignerContext context)
  {
    // Copies ID, model type number and name from the VModelInfo; later changes to that object do
    // not reach this instance.
    this(modelInfo.m_ID, modelInfo.m_iModelTypeNum, modelInfo.m_sName, context);
  }


  public AArisModelInfo(VNodeId nodeId,int typeNum,String name, ADesignerContext context)
  {
    super();
    m_nodeId = nodeId;
    m_nTypeNum = typeNum;
    m_strName = name;
    m_context = context;
  }
  
  public VNodeId getVNodeId()
  {
    return m_nodeId;
  }
  
  /**
   * The same context serves both environment getters, so ADesignerContext implements both
   * interfaces.
   */
  public IArisEnvironment getArisEnvironment()
  {
    return m_context;
  }

  public IArisWebdesignerEnvironment getArisWebdesignerEnvironment()
  {
    return m_context;
  }

  /**
   * A name equal to the current one returns early, and any other name replaces it.
   */
  public void updateName(String name)
  {
    if (m_strName.equals(name))
    {
      return;
    }
    m_strName = name;
  }
  
  /**
   * Casts the node ID to VNodeIdImpl and converts its OID with the runtime's OID factory.
   */
  public IOID getModelIOID()
  {
    return AConvertor.toAOID(((VNodeIdImpl) m_nodeId).m_OID, AClientRuntime.theInstance().getOIDFactory());
  }

  public String getModelName()
  {
    return m_strName;
  }

  public int getModelType()
  {
    return m_nTypeNum;
  }

  /**
   * Resolves the type number to a name through the context's method; an AMethodException is caught
   * and the empty string is returned.
   */
  public String getModelTypeName()
  {
    try
    {
      return m_context.getMethod().getItemTypeName(new AModelItemTypeInfo(getModelType()));
    }
    catch (AMethodException e)
    {
      return "";
    }
  }

  @Override
  public int hashCode()
  {
    return m_nodeId.hashCode();
  }
  
  /**
   * Two instances with the same node ID are equal even if their names or types differ.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (!(obj instanceof AArisModelInfo))
    {
      return false;
    }
    AArisModelInfo modelInfo = (AArisModelInfo) obj;
    return m_nodeId.equals(modelInfo.getVNodeId());
  }

}
