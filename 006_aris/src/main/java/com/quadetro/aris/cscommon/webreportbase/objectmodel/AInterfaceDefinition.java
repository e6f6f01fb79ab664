/*
 * Wraps one interface definition of the script object model and resolves its inheritance.
 * getMethods and getSortingCriteria each build their array on the first call: the interface's own
 * entries first, then those of its base interface. The base is fetched by class name through the
 * owning AObjectModelDefinition and expanded the same way, so a chain of bases is flattened depth
 * first. Both results are cached in fields and reused on later calls, and clone copies those
 * caches.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel;

import com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition;

import java.util.LinkedList;

/**
 * Adapter class for interface definition
 */
public class AInterfaceDefinition 
{
  private CoInterfaceDefinition m_interfaceDef;
  private AObjectModelDefinition m_om = null;
  
  /**
   * Both caches stay null until the matching getter first runs. After that the wrapped definition
   * is not read again for them, so later changes to it do not show up.
   */
  private AMethodDefinition[] m_cachedMethods = null;  
  private AConstantValue[] m_cachedSortingCriteria = null;
  
  AInterfaceDefinition(AObjectModelDefinition om,CoInterfaceDefinition interfaceDef) 
  {
    m_interfaceDef = interfaceDef;
    m_om = om;
  }

  public AObjectModelDefinition getOM() 
  {
    return m_om;
  }

  public String getEntireName() 
  {
    return m_interfaceDef.m_clsInterface;
  }

  public String getName() 
  {
    return m_interfaceDef.m_sAliasName;
  }

  public int getCID() 
  {
    return m_interfaceDef.m_nCID;
  }

  public AMethodDefinition[] getMethods() 
  {
    if (m_cachedMethods == null)
    {
      LinkedList resultList = new LinkedList();
      
      // OM methods
      CoMethodDefinition[] methods = m_interfaceDef.m_aMethodDefinitions;
      for (CoMethodDefinition currentMethod : methods)
        resultList.add(new AMethodDefinition(this,currentMethod));
        
      // An empty base class name means there is no base; otherwise getInterface must resolve it.
      // The base's own cached array supplies its entries, and each of them still belongs to the
      // base.
      if (m_interfaceDef.m_clsBaseInterface.length() > 0)
      {
        // get extended methods recursively
        AMethodDefinition[] extendedMethods = m_om.getInterface(m_interfaceDef.m_clsBaseInterface).getMethods();
        for (AMethodDefinition currentExtendedMethod : extendedMethods) 
        {
          resultList.add(currentExtendedMethod);
        }
      }
        
      // create methods
      m_cachedMethods = (AMethodDefinition[])resultList.toArray(new AMethodDefinition[resultList.size()]);      
    }
    
    return m_cachedMethods;
  }

  /**
   * Matches getOriginalName exactly and case-sensitively over own and inherited methods. All
   * overloads come back, and no match gives an empty array.
   */
  public AMethodDefinition[] getMethodByName(String methodName) {

    AMethodDefinition[] methods = getMethods();
    
    LinkedList resultList = new LinkedList();
    
    for (AMethodDefinition currentMethod : methods) 
    {
      if (currentMethod.getOriginalName().equals(methodName))
      {
        resultList.add(currentMethod);
      }
    }
    return (AMethodDefinition[])resultList.toArray(new AMethodDefinition[resultList.size()]);      
  }

  public AConstantValue[] getSortingCriteria()
  {
    if (m_cachedSortingCriteria == null)
    {
      LinkedList resultList = new LinkedList();
  
      // iterate over all sorting criteria
      CoConstantValue[] coConstantValues = m_interfaceDef.m_aSortingCriteria;
      for (CoConstantValue currentCoConstantValue : coConstantValues)
        resultList.add(new AConstantValue(currentCoConstantValue));
  
      if (m_interfaceDef.m_clsBaseInterface.length() > 0)
      {
        // get extended constants recursively
        AConstantValue[] extendedConstants = m_om.getInterface(m_interfaceDef.m_clsBaseInterface).getSortingCriteria();
        for (AConstantValue currentConstantValue : extendedConstants)
        {
          resultList.add(currentConstantValue);
        }

      }
      // create sorting criteria
      int number = resultList.size();
      m_cachedSortingCriteria = (AConstantValue[])resultList.toArray(new AConstantValue[number]);      
    }
    return m_cachedSortingCriteria;
  }

  /**
   * The clone shares the object model and the wrapped definition. The cached arrays are copied,
   * but their elements are the same objects.
   */
  protected AInterfaceDefinition clone() throws CloneNotSupportedException
  {
    AInterfaceDefinition clonedInterfaceDef = new AInterfaceDefinition(this.m_om, this.m_interfaceDef);
    
    // take over methods and sorting criteria
    clonedInterfaceDef.m_cachedMethods = (this.m_cachedMethods != null) ? this.m_cachedMethods.clone() : null; 
    clonedInterfaceDef.m_cachedSortingCriteria = (this.m_cachedSortingCriteria != null) ? this.m_cachedSortingCriteria.clone() : null; 
    
    return clonedInterfaceDef;
  }
}
