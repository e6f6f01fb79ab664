/*
 * Renders AActivityStatus values as table cell text, localized through the resource bundle passed
 * to the constructor; Swing's DefaultTableCellRenderer calls setValue for each cell before
 * painting.
 */
package com.quadetro.aris.client.components.age.common.renderers.process;

import com.quadetro.aris.client.components.agebase.common.data.process.AActivityStatus;
import com.quadetro.aris.client.components.agebase.common.renderers.ARendererStringConvertor;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.table.DefaultTableCellRenderer;

public class AActivityStatusTableCellRenderer extends DefaultTableCellRenderer {

  private final IResourceBundle m_bundle;

  public AActivityStatusTableCellRenderer(final IResourceBundle bundle) {
    m_bundle = bundle;
  }

  @Override
  public void setValue(final Object value) {
    // Any other value, including null, leaves the cell blank instead of showing its toString text.
    String text = "";

    if (value instanceof AActivityStatus) {
      text = ARendererStringConvertor.asString((AActivityStatus) value, m_bundle);
    }

    setText(text);
  }
}
