/*
 * Renders AProcessInstanceStatus entries of a combo box or list as localized text from
 * ARendererStringConvertor, using the bundle given at construction. The superclass call runs
 * first, and then the text it set is replaced.
 */
package com.quadetro.aris.client.components.age.common.renderers.process;

import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstanceStatus;
import com.quadetro.aris.client.components.agebase.common.renderers.ARendererStringConvertor;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.JList;

public class AInstanceStatusComboBoxRenderer extends AComboBoxRenderer {

  private final IResourceBundle m_bundle;

  public AInstanceStatusComboBoxRenderer(final IResourceBundle bundle) {
    m_bundle = bundle;
  }

  @Override
  public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
    // Called before setText so that the text chosen below overrides whatever the superclass put on
    // this component.
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

    // Null or any value of another type gives an empty label.
    String text = "";

    if (value instanceof AProcessInstanceStatus) {
      text = ARendererStringConvertor.asString((AProcessInstanceStatus) value, m_bundle);
    }

    setText(text);

    // Returns this same instance for every entry, so its text holds only until the next call.
    return this;
  }
}
