/*
 * Holds static registries for EJB client conversion. These are user-defined convertors keyed by
 * remote interface name, a map from interface name to value type convertor class name, and a cache
 * of convertor instances. registerValuetypes fills the class-name map once from a registry class
 * loaded by name and then runs the core registration. getValueTypeConvertor creates each convertor
 * on first request and keeps it.
 */
package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.IValuetypeRegistry;
import com.quadetro.aris.common.cl.framework.UnknownException;

import java.util.HashMap;
import java.util.Map;

public class ARegistry {

  /**
   * 
   * This method registers a user defined convertor
   * 
   * @param remoteifc name of the remote interface 
   * @param convertor the convertor implementation 
   */
  public static void registerUserDefConvertor(String remoteifc, IConvertor convertor) {
    // Registering the same name again replaces the earlier convertor; AAdapter consults this map
    // before any reflection.
    m_UserDefConvertors.put(remoteifc,convertor);
  }

  /**
   * 
   * This method return the user defined convertor
   * 
   * @param remoteifc name of the remote interface 
   * @return IConvertor
   */
  public static IConvertor getUserDefConvertor(String remoteifc) {
    return (IConvertor)m_UserDefConvertors.get(remoteifc);
  }

  public static void registerValuetypes() {
    // The flag is set only after every step succeeds, so a failure wrapped in UnknownException
    // lets a later call try again.
    if (!m_ValueTypeRegistered) {
      try {
        IValuetypeRegistry reg = (IValuetypeRegistry)Class.forName(VALUETYPE_REGISTRY_CLASS).newInstance();
        registerValueTypeConvertors(reg.getConvertors());
        com.quadetro.aris.common.cl.framework.core.ARegistry.registerValuetypes();
        m_ValueTypeRegistered = true;
      } catch (Exception ex) {
        throw new UnknownException(ex);
      }
    } 
  }
  
  public static void registerValueTypeConvertors(Map convertors) {
    // Entries whose keys are already present are overwritten by the new class names.
    m_ValueTypeConvertors.putAll(convertors);
  }
  
  public static synchronized IConvertor getValueTypeConvertor(String remoteifc) 
                                                             throws ClassNotFoundException, IllegalAccessException, InstantiationException {
    IConvertor conv = (IConvertor)m_ValueTypeConvertorObjects.get(remoteifc);
    if (conv == null) {
      // Synchronized, so each interface name gets one cached instance; if no class name is mapped,
      // Class.forName receives null and throws.
      conv = (IConvertor)Class.forName((String)m_ValueTypeConvertors.get(remoteifc)).newInstance();
      m_ValueTypeConvertorObjects.put(remoteifc,conv);
    }
    return conv;
  }
  
  /*
   * 
   * @param ifcname
   * @return name of the value type implementor
   */
  public static String getValueTypeImplementor(String ifcname) {
    return com.quadetro.aris.common.cl.framework.core.ARegistry.getValueTypeImplementor(ifcname);
  }

  private static Map m_UserDefConvertors = new HashMap();
  private static Map m_ValueTypeConvertors = new HashMap();
  private static Map m_ValueTypeConvertorObjects = new HashMap();
  
  private static boolean m_ValueTypeRegistered = false;

  private static String VALUETYPE_REGISTRY_CLASS = "com.quadetro.aris.cltech.common.ejb.AValueTypeRegistry";

}
