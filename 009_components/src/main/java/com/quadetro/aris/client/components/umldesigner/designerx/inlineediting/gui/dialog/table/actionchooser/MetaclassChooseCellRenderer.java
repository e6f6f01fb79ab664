/*
 * Paints the metaclass column for UmlNotationModelElementToken values as either a plain label or a
 * combo box. A token that already has a model element shows that element's metaclass name. A token
 * kind with no metaclasses shows an empty label, and a kind with one metaclass shows that
 * metaclass's name. A kind with several shows the row's combo box from the array, with the token's
 * metaclass selected. Every component returned is then coloured and bordered by setLookAndFeel
 * from the table's selection and focus state.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog.table.actionchooser;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationModelElementToken;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This class is responsible for rendering of metaclass cells in the InlineEdit dialogs list
 */
//-------------------------------------------------------------------------------------------------------
public class MetaclassChooseCellRenderer extends DefaultTableCellRenderer 
{
    /**
     * Last combo box returned; reassigned for every row whose token kind has several metaclasses.
     */
    private AComboBox m_comboBox = null;
    private AComboBox[] m_metaclassComboBoxs = null;
    /**
     * Metaclass-to-item index for the combo box last painted, rebuilt before each lookup.
     */
    private HashMap m_hashMap = null;

    public MetaclassChooseCellRenderer(AComboBox[] metaclassComboBoxs)
    {
        m_metaclassComboBoxs = metaclassComboBoxs;
    }

    /**
     * Return a ComboBox with the entries of the tokens metaclass selection if the tokens kind is ambiguous
     * or a label with the tokens current metaclass
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        // Non-token values render as nothing.
        if (!(value instanceof UmlNotationModelElementToken))
		{
            return null;
        }
        UmlNotationModelElementToken token = (UmlNotationModelElementToken)value;

        // A model element already chosen takes precedence over the token kind's candidate
        // metaclasses, so a resolved row always shows a label.
        if (token.hasSelectedIUmlModelElement())
        {
            ALayoutablePanel panel = getLabelPanel(token.getIUmlModelElement().getMetaclass().getSimpleMetaclassName());
            setLookAndFeel(panel, isSelected, table, hasFocus, row, column);
            return panel;
        }
        else if (token.getTokenKind().getUmlMetaclasses().length == 0)
        {
            // With zero candidates an empty label still gives the cell the same panel layout as
            // the other label rows.
            ALayoutablePanel panel = getLabelPanel("");
            setLookAndFeel(panel, isSelected, table, hasFocus, row, column);
            return panel;
        }
        else if (token.getTokenKind().getUmlMetaclasses().length == 1)
        {
            // Exactly one candidate leaves nothing to choose, so its name is shown as text rather
            // than in a combo box.
            ALayoutablePanel panel = getLabelPanel(token.getTokenKind().getUmlMetaclasses()[0].getSimpleMetaclassName());
            setLookAndFeel(panel, isSelected, table, hasFocus, row, column);
            return panel;
        }
        else
        {
            // Two or more candidates, for example three metaclasses for the token kind, land here;
            // the combo box for this row index is reused, and its selection is reset on every
            // paint.
            m_comboBox = m_metaclassComboBoxs[row];

            makeIndex(m_comboBox);
            m_comboBox.setSelectedItem(getItem(token.getMetaclass()));
            
            setLookAndFeel(m_comboBox, isSelected, table, hasFocus, row, column);
            return m_comboBox;
        }
    }

    private ALayoutablePanel getLabelPanel(String label)
    {
        // A new panel and label are built on each render call rather than reused.
        ALayoutablePanel panel = new ALayoutablePanel();
		ALabel metaclassLabel = new ALabel(label);
		// The 5 pixels on the left indent the text from the cell edge.
		metaclassLabel.setBorder(new EmptyBorder(1,5,1,1));
        panel.add(new ARow(metaclassLabel,AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        
        return panel;
    }

    private void setLookAndFeel(JComponent component, boolean isSelected, JTable table, boolean hasFocus, int row, int column)
    {
        // set foreground and background color of renderer
        if (isSelected)
        {
            component.setForeground(table.getSelectionForeground());
            component.setBackground(table.getSelectionBackground());
        }
        else
        {
            component.setForeground(table.getForeground());
            component.setBackground(table.getBackground());
        }
        // if in a focused row, give a visible border
        if (hasFocus) 
        {
            component.setBorder(ALookAndFeel.getTableCellFocusHighlightBorder());

            // Focus colours from the look and feel override the table colours only for an
            // unselected editable cell, and each colour is applied only when UIManager defines it.
            if (!isSelected && table.isCellEditable(row, column))
            {
                Color color;
                color = UIManager.getColor("Table.focusCellForeground");
                if (color != null)
                {
                    component.setForeground(color);
                }
                color = UIManager.getColor("Table.focusCellBackground");
                if (color != null)
                {
                    component.setBackground(color);
                }
            }
        }
        else
        {
            // Without focus, an empty 1-pixel border replaces the focus highlight border.
            component.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        }
    }

    private MetaclassItem getItem(UmlMetaclass umlMetaclass)
    {
        // Returns null when the metaclass is not among the combo's entries.
        return ((MetaclassItem)m_hashMap.get(umlMetaclass));
    }

    private void makeIndex(AComboBox comboBox)
    {
        final int count = comboBox.getItemCount();
        m_hashMap = new HashMap(count);
        for (int i=0; i < count;i++)
        {
            MetaclassItem item = (MetaclassItem)comboBox.getItemAt(i);
            m_hashMap.put(item.getUmlMetaclass(), item);
        }
    }
}
//-------------------------------------------------------------------------------------------------------
