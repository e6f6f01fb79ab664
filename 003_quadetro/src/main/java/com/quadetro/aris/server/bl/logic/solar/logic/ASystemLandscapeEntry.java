/*
 * Holds one system landscape entry, identified by logical component, product and product version,
 * plus a set of instances created through addInstance. Identity rests only on those three final
 * strings: equals compares them, and hashCode hashes their concatenation once and caches it. The
 * cache stays valid because none of the three can change. The product and version display names
 * are mutable and take no part in identity. Area ids join the three strings with colons, and the
 * static getLogCmp splits the component back out.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Repraesentiert einen Eintrag der Systemlandschaft und alle dazugehörigen Instanzen
 */
public class ASystemLandscapeEntry {
  
  private String m_sProductVersionName;
  private String m_sProductName;
  private final String m_sProduct;
  private final String m_sProductVersion;
  private final String m_sLogCmp;
  /**
   * Instances are equal by type only, so adding a second instance whose type is already present
   * leaves the set unchanged and the first instance's values are kept.
   */
  private Set m_colInstance = new HashSet();
  private boolean m_bHashCodeCalculated;// Zwischenspeicher fuer die hashCode Methode
  private int m_iHashCode;

  ASystemLandscapeEntry(String logicalComponent, String product, String productVersion) {
    m_sProduct = product;
    m_sProductVersion = productVersion;
    m_sLogCmp = logicalComponent;
  }
  
  public String getProductVersionName() {
    return m_sProductVersionName;
  }
  public void setProductVersionName(String productVersionName) {
    m_sProductVersionName = productVersionName;
  }
  public String getProductName() {
    return m_sProductName;
  }
  public void setProductName(String productName) {
    m_sProductName = productName;
  }
  public String getProduct() {
    return m_sProduct;
  }
  public String getProductVersion() {
    return m_sProductVersion;
  }
  
  /**
   * Example: component LC, product P and version V give LC:P:V; a null part appears as the text
   * null.
   */
  public String getProductAndVersionAsAreaId() {
    return getLogCmp()+":"+getProduct()+":"+ getProductVersion();
  }
  
  /**
   * Returns the text before the first colon, so LC:P:V yields LC. An id with no colon yields the
   * empty string, and a null id throws NullPointerException.
   */
  public static String getLogCmp(String areaId) {
    final int firstIndex = areaId.indexOf(":");
    if(firstIndex != -1)
      return areaId.substring(0, firstIndex);
    return "";
  }
  
  public String getLogCmp() {
    return m_sLogCmp;
  }

  public void addInstance(
      String type,
      String instanceName,
      String instanceSystemName,
      String mandant,
      String logicalSystem) {
    final ASystemLandscapeInstance instance = new ASystemLandscapeInstance(type, instanceName, instanceSystemName, mandant, logicalSystem);
    m_colInstance.add(instance);
  }
  
  /**
   * The set itself is returned, so adding or removing through it changes this entry.
   */
  public Collection getInstances() {
    return m_colInstance;
  }
  
  /**
   * Instanz einer Systemlandschaft
   */
  public static class ASystemLandscapeInstance {
    private String m_sSystemName;
    private String m_sMandant;
    private String m_sLogicalSystem;
    private final String m_sInstanceType;
    private final String m_sDescription;
    
    private ASystemLandscapeInstance(
        String instanceType,
        String description,
        String systemName,
        String mandant,
        String logicalSystem) {
      super();
      m_sInstanceType = instanceType;
      m_sDescription = description;
      m_sSystemName = systemName;
      m_sMandant= mandant;
      m_sLogicalSystem = logicalSystem;
    }
    /**
     * Instanztyp.
     */
    public String getType() {
      return m_sInstanceType;
    }
    public String getDescription() {
      return m_sDescription;
    }
    public String getSystemName() {
      return m_sSystemName;
    }
    public String getMandant() {
      return m_sMandant;
    }
    public String getLogicalSystem() {
      return m_sLogicalSystem;
    }
    
    /**
     * Gleichheit nur ueber den Instanztyp
     */
    public boolean equals(Object obj) {
      if (!(obj instanceof ASystemLandscapeInstance))
        return false;
      final ASystemLandscapeInstance s = (ASystemLandscapeInstance) obj;
      // Two instances with the same type are equal even when their descriptions and systems
      // differ, matching hashCode below.
      return this.m_sInstanceType.equals(s.m_sInstanceType);
    }
    
    public int hashCode() {
      return 37 + m_sInstanceType.hashCode();
    }
    
    public String toString() {
      // The system name may be null, since the constructor stores whatever it is given.
      return getSystemName();
    }
  }

  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    final ASystemLandscapeEntry othEntry = (ASystemLandscapeEntry) obj;
     return othEntry.getProduct().equals(getProduct()) &&
         othEntry.getProductVersion().equals(getProductVersion()) &&
         othEntry.getLogCmp().equals(getLogCmp());
  }
  
  public int hashCode() {
    // Computed on the first call only. For product P, version V and component LC, it hashes the
    // string PVLC and adds 41.
    if (!m_bHashCodeCalculated) {
      final StringBuffer buffer = new StringBuffer();
      buffer.append(getProduct()).append(getProductVersion()).append(getLogCmp());
      m_iHashCode = 41 + buffer.toString().hashCode();
      m_bHashCodeCalculated = true;
    }
    return m_iHashCode;
  }
  
  public String toString() {
    return getLogCmp();
  }
}
