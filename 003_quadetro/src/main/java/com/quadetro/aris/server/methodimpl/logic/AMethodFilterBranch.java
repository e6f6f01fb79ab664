/*
 * Groups the methods that share one filter, one per locale, with the method extension version
 * under which they were loaded. The filter is taken from the method passed first.
 */
package com.quadetro.aris.server.methodimpl.logic;

import com.quadetro.aris.common.method.logic.AConfigFilter;
import com.quadetro.aris.common.method.logic.AConfigMethod;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class AMethodFilterBranch {
  private int              m_nMethodExtensionVersion;
  private Map              m_mapLocale2Method = new HashMap();
  private AConfigFilter m_FilterObject;

  AMethodFilterBranch(AConfigMethod method,Locale locale, int methodExtensionVersion) {
    addMethod(locale, method);
    m_FilterObject = method.getFilterObject();
    m_nMethodExtensionVersion = methodExtensionVersion;
  }

  AConfigFilter getFilter() {
    return this.m_FilterObject;
  }
  
  int getMethodExtensionVersion() {
    return m_nMethodExtensionVersion;
  }

  void addMethod(Locale locale, AConfigMethod method) {
    // A second method for the same locale replaces the first.
    m_mapLocale2Method.put(locale, method);
  }

  AServerMethod getMethod(Locale locale) {
    // Returns null for an unregistered locale; the cast throws ClassCastException if the stored
    // method is not an AServerMethod.
    return (AServerMethod) m_mapLocale2Method.get(locale);
  }

}
