/*
 * Table cell counterpart of the combo box renderer for AProcessInstanceStatus: setValue turns each
 * status into localized text through ARendererStringConvertor and the constructor's bundle.
 */
package com.quadetro.aris.client.components.age.common.renderers.process;

import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstanceStatus;
import com.quadetro.aris.client.components.agebase.common.renderers.ARendererStringConvertor;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.table.DefaultTableCellRenderer;

public class AInstanceStatusTableCellRenderer extends DefaultTableCellRenderer {

  private final IResourceBundle m_bundle;

  public AInstanceStatusTableCellRenderer(final IResourceBundle bundle) {
    m_bundle = bundle;
  }

  @Override
  public void setValue(final Object value) {
    // Cells holding null or any value that is not a status are shown blank.
    String text = "";

    if (value instanceof AProcessInstanceStatus) {
      text = ARendererStringConvertor.asString((AProcessInstanceStatus) value, m_bundle);
    }

    setText(text);
  }
}
