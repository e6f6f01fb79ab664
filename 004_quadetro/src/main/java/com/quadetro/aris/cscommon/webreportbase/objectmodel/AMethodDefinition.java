/*
 * Wraps a core method definition of the object model and exposes its names, help data, return type
 * and formal parameters, and asks the object model's parameter editor factory for editors and
 * readable parameter text. The formal parameter list is built lazily and leaves out fixed
 * parameters, so its indices can differ from the core parameter list. Cloning picks the matching
 * overload from the parent interface by name and parameter count.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel;

import com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.eTypekind;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AActualParameter;

import java.util.LinkedList;

/**
 * The class <code>MethodDefinition</code>
 *
 */
public class AMethodDefinition {
  private CoMethodDefinition m_methDefinition;
  private AParameterDefinition[] m_cachedParamDefs = null;
  /**
   * The interface that owns this definition; it gives access to the object model and its editor
   * factory.
   */
  protected AInterfaceDefinition m_parent;

  public AMethodDefinition(AInterfaceDefinition parent, CoMethodDefinition def) {
    m_methDefinition = def;
    m_parent = parent;
  }

  protected String getParentInterfaceID() {
    return m_parent.getEntireName();
  }

  public String getOriginalName() {
    return m_methDefinition.m_sName;
  }
  
  public String getName() {
    return m_methDefinition.m_sAliasName;
  }

  public String getTooltip() {
    return m_methDefinition.m_sTooltip;
  }

  public String getHelpId() {
    return m_methDefinition.m_sHelpID;
  }

  /**
   * A new wrapper per call around the core return type; setArray on it alters that shared core
   * type, while AOMType.copy gives an independent one.
   */
  public AOMType getReturnType() {
    return new AOMType(m_methDefinition.m_returnType);
  }
  
  /**
   * getFormalParameters is called first so m_cachedParamDefs is filled before its length is read.
   */
  public AOMType getParameterDependentReturnType(AActualParameter[] actualParameter) {
    getFormalParameters();
    // When the counts differ, the supplied parameters are copied into an array of the formal
    // count, trailing gaps get the formal name and default value, and extra supplied ones are
    // dropped. Example: 1 supplied, 3 formal gives positions 1 and 2 from defaults.
    if (actualParameter.length != m_cachedParamDefs.length) {
      AActualParameter[] pNewParams = new AActualParameter[m_cachedParamDefs.length];
      for (int i=0; i<Math.min(actualParameter.length, m_cachedParamDefs.length); i++)
        pNewParams[i] = actualParameter[i];
      
      for (int i=Math.min(actualParameter.length, m_cachedParamDefs.length); i<m_cachedParamDefs.length; i++)
        pNewParams[i] = new AActualParameter(m_cachedParamDefs[i].getName(), m_cachedParamDefs[i].getDefaultValue());
    }
    
    return getReturnType();
  }
  
  /**
   * Parameters of kind FIXED_PARAMETER are left out; the filtered list is cached on first call and
   * shared by later callers.
   */
  public AParameterDefinition[] getFormalParameters() {
    if (m_cachedParamDefs==null) {
      LinkedList<AParameterDefinition> lst = new LinkedList<AParameterDefinition>();
      
      for (CoParameterDefinition entry : m_methDefinition.m_aParameterDefinitions) {
        if (entry.m_type.m_typekind != eTypekind.FIXED_PARAMETER)
          lst.add(new AParameterDefinition(entry));
      }
      
      m_cachedParamDefs = lst.toArray(new AParameterDefinition[lst.size()]);
    }
    return m_cachedParamDefs;
  }
  
  /**
   * Returns null when the object model has no editor factory.
   */
  public IParameterEditor getParameterEditor(AParameterDefinition parameter) {
    IParameterEditorFactory factory = m_parent.getOM().getEditorFactory();
    if (factory != null) {
      return factory.getEditor(parameter);
    }
    return null;
  }
  
  /**
   * iForParameterIndex indexes the filtered formal parameter list; without a factory the raw
   * parameter value is returned unchanged.
   */
  public String getReadableParameterValue(int iForParameterIndex, AActualParameter parameter, int offset) {
    IParameterEditorFactory factory = m_parent.getOM().getEditorFactory();
    if (factory != null) {
      return factory.getReadableParameterValue(getFormalParameters()[iForParameterIndex], parameter.m_sParameterValue, offset);
    }
    return parameter.m_sParameterValue;
  }

  public AInterfaceDefinition getParent() {
    return m_parent;
  }
  
  /**
   * Picks the overload from the parent's methods that share this original name. If there is only
   * one, it is used. Otherwise the first sibling is used whose full parameter list has the same
   * length as this definition's full parameter list. The parent interface is cloned as
   * well.
   */
  protected AMethodDefinition clone() throws CloneNotSupportedException {
    AMethodDefinition retVal = null;
    AMethodDefinition[] pSiblings = m_parent.getMethodByName(m_methDefinition.m_sName);
    CoParameterDefinition[] pParams = m_methDefinition.m_aParameterDefinitions;
    if (pSiblings.length==1)
      retVal = new AMethodDefinition(m_parent.clone(), pSiblings[0].m_methDefinition);
    else {
      for (AMethodDefinition sibling : pSiblings) {
        // Compares full core parameter lists, fixed parameters included, not the filtered formal
        // lists.
        if (sibling.m_methDefinition.m_aParameterDefinitions.length==pParams.length) {
          retVal = new AMethodDefinition(m_parent.clone(), sibling.m_methDefinition);
          break;
        }
      }
    }
    assert(retVal!=null);
    // The cached formal parameters copied are this instance's, not those of the chosen sibling.
    copyMembers(retVal);
    return retVal;
  }

  protected void copyMembers(AMethodDefinition clone2) {
    clone2.m_cachedParamDefs = m_cachedParamDefs == null ? null : m_cachedParamDefs.clone();
  }
}

// EOF
