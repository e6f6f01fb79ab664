/*
 * Renders AVariableType values in a combo box or list as localized labels: each of the eight
 * handled constants, BOOLEAN through DURATION, maps to its own AGE.VARIABLESVIEW.VALUETYPE bundle
 * key, and the looked-up string becomes the label text.
 */
package com.quadetro.aris.client.components.age.common.renderers.variable;

import com.quadetro.aris.client.components.agebase.common.data.variable.AVariableType;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.JList;

public class AVariableValueTypeComboBoxRenderer extends AComboBoxRenderer {

  /**
   * Bundle used for every label lookup; it must be non-null whenever an AVariableType is rendered.
   */
  private final IResourceBundle m_bundle;

  public AVariableValueTypeComboBoxRenderer(final IResourceBundle bundle) {
    m_bundle = bundle;
  }

  @Override
  public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
    // Called before the switch so the localized text replaces what the superclass set.
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

    if (value instanceof AVariableType) {
      AVariableType variableType = (AVariableType) value;
      // For example, DATE looks up the key ending in Date.DBI; the middle segment of each key is
      // the constant's name with only its first letter capitalized.
      switch (variableType) {
        case BOOLEAN:
          setText(m_bundle.getString("AGE.VARIABLESVIEW.VALUETYPE.Boolean.DBI"));
          break;
        case COMPLEX:
          setText(m_bundle.getString("AGE.VARIABLESVIEW.VALUETYPE.Complex.DBI"));
          break;
        case DATE:
          setText(m_bundle.getString("AGE.VARIABLESVIEW.VALUETYPE.Date.DBI"));
          break;
        case INTEGER:
          setText(m_bundle.getString("AGE.VARIABLESVIEW.VALUETYPE.Integer.DBI"));
          break;
        case STRING:
          setText(m_bundle.getString("AGE.VARIABLESVIEW.VALUETYPE.String.DBI"));
          break;
        case PASSWORD:
          setText(m_bundle.getString("AGE.VARIABLESVIEW.VALUETYPE.Password.DBI"));
          break;
        case LOCALE:
          setText(m_bundle.getString("AGE.VARIABLESVIEW.VALUETYPE.Locale.DBI"));
          break;
        case DURATION:
          setText(m_bundle.getString("AGE.VARIABLESVIEW.VALUETYPE.Duration.DBI"));
          break;
        // Any constant without a case here raises IllegalArgumentException, so adding a value type
        // means adding both a case and a bundle key.
        default:
          throw new IllegalArgumentException();
      }
    }
    else {
      // Null or a value of any other type also raises IllegalArgumentException instead of showing
      // an empty label.
      throw new IllegalArgumentException();
    }

    return this;
  }
}
