/*
 * Renders AVariableScope values in a combo box or list, mapping each of INSTANCE, PROCESS and
 * SYSTEM to its own resource bundle key and showing the looked-up string.
 */
package com.quadetro.aris.client.components.age.common.renderers.variable;

import com.quadetro.aris.client.components.agebase.common.data.variable.AVariableScope;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.JList;

public class AVariableTypeComboBoxRenderer extends AComboBoxRenderer {

  /**
   * Source of the localized labels; it must be non-null, since every accepted value triggers a
   * getString call on it.
   */
  private final IResourceBundle m_bundle;

  public AVariableTypeComboBoxRenderer(final IResourceBundle bundle) {
    m_bundle = bundle;
  }

  @Override
  public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
    // Runs first so the setText calls below override the text the superclass set.
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

    if (value instanceof AVariableScope) {
      AVariableScope variableType = (AVariableScope) value;
      switch (variableType) {
        case INSTANCE:
          setText(m_bundle.getString("AGE.VARIABLESVIEW.VAR.INSTANCE.DBI"));
          break;
        case PROCESS:
          setText(m_bundle.getString("AGE.VARIABLESVIEW.VAR.PROCESS.DBI"));
          break;
        case SYSTEM:
          setText(m_bundle.getString("AGE.VARIABLESVIEW.VAR.SYSTEM.DBI"));
          break;
        // A constant with no case here raises IllegalArgumentException, so a new scope needs both
        // a case and a bundle key.
        default:
          throw new IllegalArgumentException();
      }
    }
    else {
      // Null or any value that is not an AVariableScope also raises IllegalArgumentException, so
      // the combo box must supply only scope values.
      throw new IllegalArgumentException();
    }

    return this;
  }
}
