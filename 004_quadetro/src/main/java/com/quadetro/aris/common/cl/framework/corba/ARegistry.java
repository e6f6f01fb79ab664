package com.quadetro.aris.common.cl.framework.corba;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.IValuetypeRegistry;
import com.quadetro.aris.common.cl.framework.UnknownException;

/**
 * Diese Klasse stellt Informationen für das System bereit.
 * Sie verwaltet Valueobjekt-Konverter, ValueTypeFactories und User-Defined-Konverter.
 */
public class ARegistry {

  /**
   * Hier werden alle Valuetypen registriert und Konvertoren für deren Typen gebunden.
   */
  public static synchronized void registerValuetypes(){
    // Registration runs at most once. The flag is set only after every step succeeds, so a failed
    // attempt is repeated on the next call. Maps filled partly by that attempt are overwritten key
    // by key.
    if(m_ValueTypeRegistered) return;
    try {
      // The registry class is loaded by name at run time. If it is missing or cannot be
      // instantiated, UnknownException is thrown.
      Class clazz = Class.forName(VALUETYPE_REGISTRY_CLASS);
      IValuetypeRegistry registry = (IValuetypeRegistry)clazz.newInstance();
      registerValueTypeConvertors(registry.getConvertors());
      registerValueTypeFactories(registry.getFactories());
      // Register Valuetypes on core level
      com.quadetro.aris.common.cl.framework.core.ARegistry.registerValuetypes();
      m_ValueTypeRegistered = true;
    }
    catch(Exception e){
      throw new UnknownException(e);
    }
  }

  /**
   * Registriert eine Menge von Valuetypes und den zugehörigen Converter-Klassen.
   * @param aMap Map der Konverter
   */
  public static void registerValueTypeConvertors(java.util.Map aMap) {
    // An entry for a type that is already present replaces the old class name.
    m_ValueTypeConvertors.putAll(aMap);
  }

  /**
   * Liefert für einen Valuetype einen dazu passenden Konverter zurück
   * @param aType Name des Valuetypes
   * @return Der Konverter
   */
  public static synchronized IConvertor getValueTypeConvertor(String aType)
    throws ClassNotFoundException,IllegalAccessException,InstantiationException {
    IConvertor result=null;
    // One converter instance per type is created lazily and then shared. A converter class
    // registered after the first lookup does not replace the cached instance. An unregistered type
    // makes Class.forName fail on null.
    result=(IConvertor)m_ValueTypeConvertorObjects.get(aType);
    if (result==null) {
      String convertorName=(String)m_ValueTypeConvertors.get(aType);
      Class clazz = Class.forName(convertorName);
      result = (IConvertor)clazz.newInstance();
      m_ValueTypeConvertorObjects.put(aType,result);
    }
    return result;
  }

  /**
   * Registriert eine Reihe von ValueTypeFactories.
   * @param aTypes Map der Factories
   */
  public static void registerValueTypeFactories(java.util.Map aTypes) {
    m_ValueTypeFactories.putAll(aTypes);
  }

  /**
   * Registriert eine ValueTypeFactory pro Implementation eines bestimmten ValueTyps.
   * @param aType Der ValueTyp
   * @param aFactory Der Klassenname der Factory, welche die Implementierung durchführt
   */
  public static void registerValueTypeFactory(String aType, String aFactory) {
    // An existing factory for the type is replaced.
    m_ValueTypeFactories.put(aType,aFactory);
  }

  /**
   * Liefert die zu einem bestimmten ValueTyp passende Factory zurück.
   * @param aType Der Valuetyp
   * @return Der Name der Factory, welche die Implementierung durchführt
   */
  public static String getValueTypeFactory(String aType) {
    // Returns null for a type with no registered factory.
    return (String)m_ValueTypeFactories.get(aType);
  }

  /**
   * Liefert die ValueTypeIds aller in der Registry eingetragenen Factories.
   * @return  ValueTypeId-Sequenz(Array)
   */
  public static String[] getValueTypeFactories() {
    // The result is a new array whose order follows the HashMap and is not defined.
    return (String[])m_ValueTypeFactories.keySet().toArray(new String[m_ValueTypeFactories.size()]);
  }

  /**
   * Liefert zum aValueTypeID fuer konkrete CORBA-Implementierungen passenden ClassNamen zurück.
   * @param aValueTypeId Der ValueTyp
   * @return Der Name der Implementation, welche zum ValueTyp passt
   */
  public static String getValueTypeImplementor(String aValueTypeId) {
    return com.quadetro.aris.common.cl.framework.core.ARegistry.getValueTypeImplementor(
        aValueTypeId);
  }

  /**
   * Registriert einen Konverter fuer benutzerdefinierte Valueobjekttypen.
   * @param aImpl Der Name des Implementationstyps
   * @param aConvertor  Der Konverter, welcher in dieser Rolle verwendet werden soll
   */
  public static void registerUserDefConvertor(String aImpl,IConvertor aConvertor) {
    // An existing converter for the same implementation name is replaced.
    m_UserDefConvertors.put(aImpl,aConvertor);
  }

  /**
   * Liefert zur übergebenen Implementations-ID den registrierten UserDefConvertor zurück.
   * @param aImpl Der Name des Implementationstyps
   * @return Der Konverter, welcher in dieser Rolle verwendet werden soll
   */
  public static IConvertor getUserDefConvertor(String aImpl) {
    return (IConvertor)m_UserDefConvertors.get(aImpl);
  }

  private static java.util.Map m_UserDefConvertors = new java.util.HashMap();
  private static java.util.Map m_ValueTypeConvertors = new java.util.HashMap();
  private static java.util.Map m_ValueTypeConvertorObjects = new java.util.HashMap();
  private static java.util.Map m_ValueTypeFactories = new java.util.HashMap();
  private static boolean m_ValueTypeRegistered = false;
  private static String VALUETYPE_REGISTRY_CLASS;
  static {
    // The class is named only as a string, so it is resolved when registerValuetypes() first runs.
    VALUETYPE_REGISTRY_CLASS = "com.quadetro.aris.cltech.common.corba.AValueTypeRegistry";
  }

}
