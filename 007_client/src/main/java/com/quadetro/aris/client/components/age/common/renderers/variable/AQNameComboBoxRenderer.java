/*
 * Shows QName entries of a combo box by their local part only, so namespace URI and prefix are not
 * displayed; a QName with local part order shows just order.
 */
package com.quadetro.aris.client.components.age.common.renderers.variable;

import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.awt.Component;

import javax.swing.JList;
import javax.xml.namespace.QName;

public class AQNameComboBoxRenderer extends AComboBoxRenderer {

  @Override
  public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

    // Other values, including null, keep the text set by the superclass call.
    if (value instanceof QName) {
      setText(((QName) value).getLocalPart());
    }

    return this;
  }
}
