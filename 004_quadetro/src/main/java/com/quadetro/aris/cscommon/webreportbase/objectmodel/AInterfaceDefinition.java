/*
 * Wraps a core interface definition of the object model and resolves its methods and sorting
 * criteria including those inherited from base interfaces. Base interfaces are found by full name
 * through the owning AObjectModelDefinition, and each lookup recurses into the base's own
 * getMethods or getSortingCriteria. Both results are built once and cached per instance.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel;

import com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoInterfaceDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinition;

import java.util.LinkedList;

/**
 * The class <code>InterfaceDefinition</code>
 *
 */
public class AInterfaceDefinition {
  private CoInterfaceDefinition m_interfaceDef;
  private AObjectModelDefinition m_om;
  /**
   * Own methods first, then inherited ones; filled on the first getMethods call.
   */
  private AMethodDefinition[] m_cachedMethods = null;
  private AConstantValue[] m_cachedSortingCriteria = null;

  AInterfaceDefinition(AObjectModelDefinition om, CoInterfaceDefinition def) {
    m_interfaceDef = def;
    m_om = om;
  }

  public AObjectModelDefinition getOM() {
    return m_om;
  }
  
  public String getEntireName() {
    return m_interfaceDef.m_clsInterface;
  }
  
  public String getName() {
    return m_interfaceDef.m_sAliasName;
  }
  
  public int getCID() {
    return m_interfaceDef.m_nCID;
  }
  
  /**
   * Own method definitions are wrapped with this interface as parent; inherited entries are the
   * base interface's own objects, so their getParent returns the base, not this interface.
   */
  public AMethodDefinition[] getMethods() {
    if (m_cachedMethods==null) {
      LinkedList<AMethodDefinition> l_entries = new LinkedList<AMethodDefinition>();

      for (CoMethodDefinition entry : m_interfaceDef.m_aMethodDefinitions)
        l_entries.add(new AMethodDefinition(this, entry));

      // The whole base string is first tried as one interface name; only if that fails is it split
      // on ';'. Example: "A;B" with no interface named "A;B" adds A's methods, then B's, and a
      // name that matches no interface is skipped.
      if (m_interfaceDef.m_clsBaseInterface.length()>0) {
        AInterfaceDefinition parent = null;
        parent = m_om.getInterface(m_interfaceDef.m_clsBaseInterface);
        if (parent!=null) {
          for (AMethodDefinition entry : parent.getMethods())
            l_entries.add(entry);
        } else {
          // the base interface may be a ';'-separated list
          for (String sBaseClassEle : m_interfaceDef.m_clsBaseInterface.split(";")) {
            AInterfaceDefinition parent2 = null;
            parent2 = m_om.getInterface(sBaseClassEle);
            if (parent2!=null) {
              for (AMethodDefinition entry : parent2.getMethods())
                l_entries.add(entry);
            }
          }
        }
      }

      m_cachedMethods = l_entries.toArray(new AMethodDefinition[l_entries.size()]);
    }
    return m_cachedMethods;
  }

  /**
   * Matches on the original name, not the alias, with exact case-sensitive comparison; returns
   * every overload found, inherited ones included, or an empty array.
   */
  public AMethodDefinition[] getMethodByName(String sName) {
    AMethodDefinition entries[] = getMethods();
    LinkedList<AMethodDefinition> l_entries = new LinkedList<AMethodDefinition>();
    for (AMethodDefinition entry : entries) {
      if (entry.getOriginalName().equals(sName))
        l_entries.add(entry);
    }
    return l_entries.toArray(new AMethodDefinition[l_entries.size()]);
  }

  /**
   * Same resolution as getMethods: own criteria are wrapped fresh, inherited ones are taken from
   * the base interfaces in the same order.
   */
  public AConstantValue[] getSortingCriteria() {
    if (m_cachedSortingCriteria==null) {
      LinkedList<AConstantValue> l_entries = new LinkedList<AConstantValue>();
      for (CoConstantValue entry : m_interfaceDef.m_aSortingCriteria)
        l_entries.add(new AConstantValue(entry));
      if (m_interfaceDef.m_clsBaseInterface.length()>0) {
        AInterfaceDefinition parent = m_om.getInterface(m_interfaceDef.m_clsBaseInterface);

        if (parent!=null) {
          for (AConstantValue entry : parent.getSortingCriteria())
            l_entries.add(entry);
        } else {
          for (String sBaseClassEle : m_interfaceDef.m_clsBaseInterface.split(";")) {
            AInterfaceDefinition parent2 = m_om.getInterface(sBaseClassEle);
            if (parent2!=null) {
              for (AConstantValue entry : parent2.getSortingCriteria())
                l_entries.add(entry);
            }
          }
        }
      }
      m_cachedSortingCriteria = l_entries.toArray(new AConstantValue[l_entries.size()]);
    }
    return m_cachedSortingCriteria;
  }
  
  /**
   * Builds a new instance on the same object model and core definition; the cached arrays are
   * copied shallowly, so their elements stay shared with this instance.
   */
  protected AInterfaceDefinition clone() throws CloneNotSupportedException {
    AInterfaceDefinition retVal = new AInterfaceDefinition(m_om, m_interfaceDef);
    retVal.m_cachedMethods = (m_cachedMethods != null) ? m_cachedMethods.clone() : null;
    retVal.m_cachedSortingCriteria = (m_cachedSortingCriteria != null) ? m_cachedSortingCriteria.clone() : null;
    return retVal;
  }
}
