/*
 * Draws a date span cell as a combo box showing only the cell's selected span. One renderer
 * instance and one combo box are shared by every cell. Each call empties the combo box model and
 * adds the selected span's text if there is one. It then applies the cell's font, focus border and
 * colours before returning the same component.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers;

import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticAbsoluteDateSpanValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimDateSpan;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.renderer.ABaseRenderer;

import java.awt.Component;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JTable;

public class ASimDateSpanRenderer extends ABaseRenderer
{
   private final AComboBox m_comboBox = new AComboBox();

   private static final ASimDateSpanRenderer g_theInstance = new ASimDateSpanRenderer();

   public static ASimDateSpanRenderer getInstance()
   {
      return g_theInstance;
   }
   
   public AComboBox getComboBox()
   {
      return m_comboBox;
   }
   
   private ASimDateSpanRenderer()
   {
      m_comboBox.setModel(new DefaultComboBoxModel());
   }

   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
   {
      // The cell value must be an ASimStatisticAbsoluteDateSpanValue; any other type raises
      // ClassCastException here.
      ASimStatisticAbsoluteDateSpanValue theValue = (ASimStatisticAbsoluteDateSpanValue) value;
      ((DefaultComboBoxModel)m_comboBox.getModel()).removeAllElements();
      // With no selection the model stays empty after the clear above, so the combo box shows
      // blank rather than the previous cell's span.
      ASimDateSpan comboBoxElem = theValue.getSelectedItem();
      if(comboBoxElem != null)
         ((DefaultComboBoxModel)m_comboBox.getModel()).addElement(theValue.getStringFromASimDateSpan(comboBoxElem));
      m_comboBox.setOpaque(false);
      m_comboBox.setFont(theValue.getFont());
      ATableControlManager.setBorder(m_comboBox, hasFocus);

      adjustColors(m_comboBox, isSelected, table, theValue.isEditable(), row);
      m_comboBox.setReadOnly(false);
      return m_comboBox;
   }
}
