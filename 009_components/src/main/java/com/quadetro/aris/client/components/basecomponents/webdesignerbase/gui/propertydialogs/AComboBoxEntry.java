/*
 * Combo-box item that pairs an int value with display text, taken either from a resource key or
 * from the number itself.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.utils.resource.IResourceBundle;

class AComboBoxEntry
  {
    public int    m_value;
    private String m_name;

    AComboBoxEntry(int value, String propertyName, IResourceBundle bundle)
    {
      m_value = value;
      m_name = bundle.getString(propertyName);
    }

    /**
     * Example: value 12 is displayed as "12".
     */
    AComboBoxEntry(int value)
    {
      m_value = value;
      m_name = Integer.toString(m_value);
    }

    public String toString()
    {
      return m_name;
    }
  }
