/*
 * Root of the editable object model: wraps the core definition and lazily builds and caches the
 * entry point, interface and constant definition wrappers. Interfaces receive this object so they
 * can resolve base interfaces and reach the parameter editor factory. It also keeps a registry of
 * virtual method definitions keyed by query ID.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel;

import com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;

import java.util.HashMap;

/**
 * The class <code>OMDefinition</code> defines the object model which is
 * necessary e.g. for editing a script.
 * 
 */
public class AObjectModelDefinition {
  private CoObjectModelDefinition m_omd;
  /**
   * May be null; AMethodDefinition checks for that before using it.
   */
  private IParameterEditorFactory m_parameterEditorFactory = null;  
  private AOMEntryPoint m_entryPoint = null;
  private AInterfaceDefinition[] m_aInterfaces = null;
  private AConstantDefinition[] m_aConstantsInterfaces = null;
  
  public AObjectModelDefinition(CoObjectModelDefinition omd, IParameterEditorFactory pef) {
    m_omd = omd;
    m_parameterEditorFactory = pef;
  }
  
  IParameterEditorFactory getEditorFactory() {
    return m_parameterEditorFactory;
  }
  
  public String getName() {
    return m_omd.m_sName;
  }
  public AOMEntryPoint getEntryPoint() {
    if (m_entryPoint == null) {
      m_entryPoint = new AOMEntryPoint(m_omd.m_entryPoint);
    }
    return m_entryPoint; 
  }
  
  /**
   * Built once in core order; later calls return the same array, so getInterface and all
   * interfaces share these wrappers.
   */
  public AInterfaceDefinition[] getInterfaces() {
    if (m_aInterfaces==null) {
      m_aInterfaces = new AInterfaceDefinition[m_omd.m_aInterfaceDefinitions.length];
      for (int i=0; i<m_omd.m_aInterfaceDefinitions.length; i++)
        m_aInterfaces[i] = new AInterfaceDefinition(this, m_omd.m_aInterfaceDefinitions[i]);
    }
    return m_aInterfaces;
  }
  
  /**
   * Linear scan with exact, case-sensitive match; the first match wins and null is returned when
   * none matches.
   */
  public AInterfaceDefinition getInterface(String entireName) {
    for (AInterfaceDefinition entry : getInterfaces())
      if (entry.getEntireName().equals(entireName))
        return entry;
    return null;
  }
  
  public AConstantDefinition[] getConstantDefinitions() {
    if (m_aConstantsInterfaces==null) {
      m_aConstantsInterfaces = new AConstantDefinition[m_omd.m_aConstantDefinitions.length];
      for (int i=0; i<m_omd.m_aConstantDefinitions.length; i++)
        m_aConstantsInterfaces[i] = new AConstantDefinition(m_omd.m_aConstantDefinitions[i]);
    }
    return m_aConstantsInterfaces;
  }
  
  /**
   * Linear scan on the constant name (not the alias); returns null when none matches.
   */
  public AConstantDefinition getConstantDefinition(String sName) {
    for (AConstantDefinition entry : getConstantDefinitions())
      if (entry.getName().equals(sName))
        return entry;
    return null;
  }
  
  public IParameterEditor getEditor(AParameterDefinition param) {
    return m_parameterEditorFactory.getEditor(param);
  }
  
  /**
   * Keyed by query ID; adding a definition with an ID already present replaces the earlier one.
   */
  private HashMap<String, AVirtualMethodDefinition> m_mapUserQueries = new HashMap<String, AVirtualMethodDefinition>();
  public void addVirtualMethodDefinition(AVirtualMethodDefinition def) {
    m_mapUserQueries.put(def.getQueryID(), def);
  }
  
  public AVirtualMethodDefinition getVirtualMethodDefinition(String sQueryID) {
    return m_mapUserQueries.get(sQueryID);
  }
}

// EOF
