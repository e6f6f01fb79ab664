/*
 * Pairs a locale id with a name string, the form in which the attribute and value classes here
 * hold their names; both fields are set at construction and only read afterwards.
 */
package com.quadetro.aris.common.arismethod;

import com.quadetro.aris.common.config.filter.IUserName;

import java.io.Serializable;

public final class AUserName implements IUserName, Serializable {
     private int m_LocaleId;
     private String m_sName;

     public AUserName(int lid, String sName) {
          m_LocaleId = lid;
          m_sName = sName;
     }

     public int getLocaleId() {
          return m_LocaleId;
     }
     public String getName() {
          return m_sName;
     }
}
