package com.quadetro.aris.server.method;

import com.quadetro.aris.common.config.filter.IFilterList;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.arismethod.IARISMethod;

import java.util.Locale;

/**
 * Manager for ARIS Server Method instances.
 * Each user profile supply its own MethodManager object, the user profile
 * is given to the AMethodFactory
 */
public interface IMethodManager {
  /**
   * @param filterlist Get filter versions for current filter. May be <code>null<code>
   * @return current filter versions to check, if a reload is necessary
   */
  IFilterVersion getFilterVersion(IFilterList filterlist);

  /**
   * Get a method instance for the current execution thread with default locale
   * @return the found method instance
   */
  IMethodInstance queryMethod(
      IGUID modelguid,
      String method_name,
      Locale locale);

  /**
   * Get a method instance for the current execution thread, including a list of methods in the model context
   * @return the found method instance
   */
  IMethodInstance queryMethod(
      IGUID userguid,
      IGUID[] guids,
      String method_name,
      Locale locale);
  
  /**
   * Get a method instance for the current execution thread, including a model context (for methods
   * stored in databases) with a specific model guid that define the currently edited model
   * @return the found method instance
   */
  IMethodInstance queryMethod(
      IGUID userguid,
      IGUID[] guids,
      IGUID actual_modelguid,
      String method_name,
      Locale locale);
  
  /**
   * Get a full version method instance for the current execution thread with default locale
   * @return the found method instance
   */
  IMethodInstance queryFullMethod(String method_name, Locale locale);

  /**
   * Get a full version method instance for the current execution thread with default locale without the methodextension
   * @return the found method instance
   */
  IMethodInstance queryFullMethodWithoutExtension(String method_name, Locale locale);

  /**
   * @return method instance containing all existing method extensions
   */
  IMethodInstance queryEntireMethod();
  
  /**
   * @param locale current locale 
   * @return method instance containing all existing method extensions
   */
  IMethodInstance queryEntireMethod(Locale locale);

  /**
   * @param locale current locale 
   * @param fullmode true query the full mode, otherwise the free mode
   * @return method instance containing all existing method extensions
   */
  IMethodInstance queryEntireMethod(Locale locale, boolean fullmode);

  /**
   * @param locale array of current locale 
   * @param fullmode true query the full mode, otherwise the free mode
   * @return array of method instance containing all existing method extensions
   */
  IMethodInstance[] queryEntireMethod(Locale[] locales, boolean fullmode);

  /**
   * Directory under the ARIS home that holds the extra ARISMethod properties files. Interface
   * fields are implicitly public static final. ALocaleProvider declares the same value separately,
   * so the two must be kept equal.
   */
  static final String g_sAdditionalMethodPropertyDir = "method";

  /**
   * @return array of supported locales, may be <code>null<code>
   */
  Locale[] getAvailableLocales();
  
  /**
   * @return Mapping information for a string guid
   */
  IARISMethod getMethodTables(Object guid);
}
