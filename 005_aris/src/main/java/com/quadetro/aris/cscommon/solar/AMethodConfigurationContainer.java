/*
 * Keeps one shared, name-keyed list of method configurations. Adding merges into an existing entry
 * of the same name through update, or else appends; removing drops the first match; setCurrent
 * flags every match; getConfigurationNames lists the names in insertion order.
 */
package com.quadetro.aris.cscommon.solar;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class AMethodConfigurationContainer {

  private static AMethodConfigurationContainer m_Instance;
  private Collection<AMethodConfiguration> m_Container = new LinkedList<AMethodConfiguration>();


  private AMethodConfigurationContainer() {
  }


  public static synchronized AMethodConfigurationContainer getInstance() {
    if ( m_Instance == null ) {
      m_Instance = new AMethodConfigurationContainer();
    }
    return m_Instance;
  }


  /**
   * Names are compared with equals, so names that differ only in case stay separate entries. When
   * a match is found it is updated in place, and the argument itself is not stored.
   */
  public void addMethodConfiguration(AMethodConfiguration configuration) {
    AMethodConfiguration config;
    Iterator it = m_Container.iterator();
    while (it.hasNext()) {
      config = (AMethodConfiguration)it.next();
      if ( config.getName().equals(configuration.getName()) ) {
        config.update(configuration);
        return;
      }
    }
    m_Container.add(configuration);
  }


  public void removeMethodConfiguration(String name) {
    AMethodConfiguration config = null;
    boolean found = false;
    Iterator it = m_Container.iterator();
    while (it.hasNext()) {
      config = (AMethodConfiguration)it.next();
      if ( config.getName().equals(name) ) {
        found = true;
        break;
      }
    }
    if ( found && config != null ) {
      m_Container.remove(config);
    }
  }


  /**
   * Only sets the flag to true: configurations already marked current stay marked, and an unknown
   * name changes nothing.
   */
  public void setCurrent(String name) {
    AMethodConfiguration config = null;
    Iterator it = m_Container.iterator();
    while (it.hasNext()) {
      config = (AMethodConfiguration)it.next();
      if ( config.getName().equals(name) ) {
        config.setCurrent(true);
      }
    }
  }


  /**
   * Returns a fresh list, so changing it does not touch the container.
   */
  public Collection<String> getConfigurationNames() {
    AMethodConfiguration config;
    Collection<String> coll = new LinkedList<String>();
    Iterator it = m_Container.iterator();
    while (it.hasNext()) {
      config = (AMethodConfiguration)it.next();
      coll.add(config.getName());
    }
    return coll;
  }

}
