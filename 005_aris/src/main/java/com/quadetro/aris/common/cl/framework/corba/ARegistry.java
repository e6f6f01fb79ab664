/*
 * Process-wide static tables map value type ids to factory class names and package names to
 * convertor class names. registerValuetypes fills them once from a registry class loaded by name
 * and also triggers the core registry. Convertors are then instantiated lazily and cached, while
 * the client and server profiles read the factory names when they set up their ORBs.
 */
package com.quadetro.aris.common.cl.framework.corba;

import com.quadetro.aris.common.cl.framework.IValuetypeRegistry;
import com.quadetro.aris.common.cl.framework.UnknownException;

import java.util.HashMap;
import java.util.Map;

/**
 * Simple Registry for converters and value type factories.
 * See also the base class {@link com.quadetro.aris.common.cl.framework.core.ARegistry} for more information.
 *
 */
public class ARegistry {
  /**
   * These are plain HashMaps, and only registerValuetypes and getValueTypeConvertor are
   * synchronized, so the other registration calls should finish before concurrent use.
   */
  private static Map m_UserDefConvertors = new HashMap();
  private static Map m_ValueTypeConvertors = new HashMap();
  private static Map m_ValueTypeConvertorObjects = new HashMap();
  private static Map m_ValueTypeFactories = new HashMap();
  /**
   * Set only after every step succeeds, so a failed attempt is retried on the next call.
   */
  private static boolean m_ValueTypeRegistered = false;
  private static String VALUETYPE_REGISTRY_CLASS = "com.quadetro.aris.cltech.common.corba.AValueTypeRegistry";

  public static synchronized void registerValuetypes() {
    if (!m_ValueTypeRegistered) {
      try {
        com.quadetro.aris.common.cl.framework.IValuetypeRegistry reg = (IValuetypeRegistry) Class.forName(VALUETYPE_REGISTRY_CLASS).newInstance();
        registerValueTypeConvertors(reg.getConvertors());
        registerValueTypeFactories(reg.getFactories());
        com.quadetro.aris.common.cl.framework.core.ARegistry.registerValuetypes();
        m_ValueTypeRegistered = true;
      } catch (Exception ex) {
        // Any failure, including a missing registry class, is rethrown unchecked as
        // UnknownException.
        throw (new UnknownException(ex));
      }
    }
  }

  public static void registerValueTypeConvertors(Map convertors) {
    // A later entry overwrites an existing one with the same key.
    m_ValueTypeConvertors.putAll(convertors);
  }

  public static synchronized com.quadetro.aris.common.cl.framework.IConvertor getValueTypeConvertor(String packageName)
      throws ClassNotFoundException, IllegalAccessException, InstantiationException {
    com.quadetro.aris.common.cl.framework.IConvertor conv = (com.quadetro.aris.common.cl.framework.IConvertor) m_ValueTypeConvertorObjects.get(packageName);
    // The first request creates the convertor and caches it, and later calls reuse the same
    // instance. An unregistered package name gives a null class name, and Class.forName then
    // throws.
    if (conv == null) {
      String clname = (String) m_ValueTypeConvertors.get(packageName);
      conv = (com.quadetro.aris.common.cl.framework.IConvertor) Class.forName(clname).newInstance();
      m_ValueTypeConvertorObjects.put(packageName, conv);
    }
    return (conv);
  }

  public static void registerValueTypeFactories(Map factories) {
    m_ValueTypeFactories.putAll(factories);
  }

  public static void registerValueTypeFactory(String valueType, String valueTypeFactory) {
    // Same overwrite rule as the bulk methods: registering an id again replaces its factory class
    // name.
    m_ValueTypeFactories.put(valueType, valueTypeFactory);
  }

  public static String getValueTypeFactory(String serial) {
    return ((String) m_ValueTypeFactories.get(serial));
  }

  public static String[] getValueTypeFactories() {
    // Returns a snapshot of the registered value type ids, that is the keys and not the factory
    // class names, in no fixed order. The array is empty before registration.
    return ((String[]) m_ValueTypeFactories.keySet().toArray(new String[m_ValueTypeFactories.size()]));
  }

  public static String getValueTypeImplementor(String valueInterface) {
    return (com.quadetro.aris.common.cl.framework.core.ARegistry.getValueTypeImplementor(valueInterface));
  }

  public static void registerUserDefConvertor(String name, com.quadetro.aris.common.cl.framework.IConvertor convertor) {
    m_UserDefConvertors.put(name, convertor);
  }

  public static com.quadetro.aris.common.cl.framework.IConvertor getUserDefConvertor(String name) {
    return ((com.quadetro.aris.common.cl.framework.IConvertor) m_UserDefConvertors.get(name));
  }

}
